/*
 * Request body naming a flag id and the location type and id it applies to, all set once by the
 * constructor.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class UnflagBody {

    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("location_type")
    @Keep
    private String location_type;

    @SerializedName("location_id")
    @Keep
    private String location_id;

    /**
     * Stores the values as given, nulls included.
     */
    public UnflagBody(String id, String locationType, String locationId) {
        this.id = id;
        this.location_type = locationType;
        this.location_id = locationId;
    }
}
