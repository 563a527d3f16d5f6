/*
 * Plan metadata with a places flag that has no accessor and a boxed places total starting at 0, so
 * a missing key reads 0.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelPlanMeta {

    @SerializedName("hasPlaces")
    @Keep
    private boolean hasPlaces;

    @SerializedName("placesTotalRecords")
    @Keep
    private Integer placesTotalRecords = 0;

    public final Integer getPlacesTotalRecords() {
        return this.placesTotalRecords;
    }
}
