package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * lat and lng default to 0.0 and have no setters in this class.
 */
public final class TravelPlanLocation {

    @c_2("lat")
    @Keep
    private double lat;

    @c_2("lng")
    @Keep
    private double lng;

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }
}
