package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * data is null until filled; when present it holds the plan and organizer names.
 */
public final class TravelPlanError extends CyratroBaseModel {

    @c_2("data")
    @Keep
    private TravelPlanErrorData data;

    public final TravelPlanErrorData getData() {
        return this.data;
    }
}
