package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import plan.TravelPlanData;

/**
 * Holds a TravelPlanData under data, and getData returns null until it is set.
 */
public final class TravelPlanList extends CyratroBaseModel {

    @c_2("data")
    @Keep
    private TravelPlanData data;

    public final TravelPlanData getData() {
        return this.data;
    }
}
