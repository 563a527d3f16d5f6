package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * Both names are final, start empty and have no setters, so a fresh instance returns "" from each
 * getter.
 */
public final class TravelPlanErrorData extends CyratroBaseModel {

    @c_2("planName")
    @Keep
    private final String planName;

    @c_2("organizerName")
    @Keep
    private final String organizerName;

    public TravelPlanErrorData() {
        planName = "";
        organizerName = "";
    }

    public final String getOrganizerName() {
        return this.organizerName;
    }

    public final String getPlanName() {
        return this.planName;
    }
}
