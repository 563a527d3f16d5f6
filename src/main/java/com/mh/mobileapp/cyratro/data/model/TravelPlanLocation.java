/*
 * Read-only latitude and longitude as primitive doubles, so a missing key reads as 0.0 rather than
 * null.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelPlanLocation {

    @SerializedName("lat")
    @Keep
    private double lat;

    @SerializedName("lng")
    @Keep
    private double lng;

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }
}
