/*
 * Response wrapper adding a TravelPlanData payload under data to CyratroBaseModel's members;
 * getData is null when absent.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import app.model.TravelPlanData;

public final class TravelPlanList extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private TravelPlanData data;

    public final TravelPlanData getData() {
        return this.data;
    }
}
