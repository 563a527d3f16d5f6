/*
 * Response wrapper adding a TravelPlanItineraryData payload under data to CyratroBaseModel's
 * members; getData is null when absent.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelPlanItinerary extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private TravelPlanItineraryData data;

    public final TravelPlanItineraryData getData() {
        return this.data;
    }
}
