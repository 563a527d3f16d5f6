/*
 * Request body that adds one location to a plan itinerary, sent as location_id and location_type.
 * The only constructor sets both values.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class PlanItineraryBody {


    @SerializedName("location_id")
    @Keep
    private String location_id;

    public String getLocation_id() {
        return this.location_id;
    }

    public void setLocation_id(String str) {
        location_id = str;
    }


    @SerializedName("location_type")
    @Keep
    private String location_type;

    public String getLocation_type() {
        return this.location_type;
    }

    public void setLocation_type(String str) {
        location_type = str;
    }



    /**
     * Takes no no-arg constructor alongside it, so each instance is built with both values, though
     * either may be null.
     */
    public PlanItineraryBody(String locationId, String locationType) {

        this.location_id = locationId;
        this.location_type = locationType;
    }
}
