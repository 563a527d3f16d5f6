package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * A latitude/longitude pair, passed between screens as Gson JSON and stored by AppPreferences as
 * the default location. Written from its callers.
 */
@Keep
public final class CustomLocation {

    @SerializedName("latitude")
    @Keep
    private double latitude;

    @SerializedName("longitude")
    @Keep
    private double longitude;

    public CustomLocation() {
    }

    public CustomLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
