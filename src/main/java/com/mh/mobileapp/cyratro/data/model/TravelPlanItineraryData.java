/*
 * Holds an itinerary read from JSON: its id, plan name, travel date, timestamp and list of
 * TravelPlanItineraryLocation entries. Plan name and travel date can be changed later through
 * setters, which accept null; id and locations are read-only and timestamp has no accessor.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import model.TravelPlanItineraryLocation;

import java.util.ArrayList;

public final class TravelPlanItineraryData {

    /**
     * No default, so getLocations returns null when the JSON lacks the key.
     */
    @SerializedName("locations")
    @Keep
    private ArrayList<TravelPlanItineraryLocation> locations;

    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("timestamp")
    @Keep
    private String timestamp;

    @SerializedName("plan_name")
    @Keep
    private String plan_name;

    @SerializedName("travel_date")
    @Keep
    private String travel_date;

    public final String getId() {
        return this.id;
    }

    public final ArrayList<TravelPlanItineraryLocation> getLocations() {
        return this.locations;
    }

    public final String getPlanName() {
        return this.plan_name;
    }

    public final String getTravelDate() {
        return this.travel_date;
    }

    public final void setPlanName(String planName) {
        this.plan_name = planName;
    }

    public final void setTravelDate(String travelDate) {
        this.travel_date = travelDate;
    }
}
