/*
 * Error response wrapper adding a TravelPlanErrorData payload under data to CyratroBaseModel's
 * members; getData is null when absent.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelPlanError extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private TravelPlanErrorData data;

    public final TravelPlanErrorData getData() {
        return this.data;
    }
}
