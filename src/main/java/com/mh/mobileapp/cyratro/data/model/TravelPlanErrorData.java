/*
 * Carries the plan name and organizer name tied to a travel-plan error as final fields that start
 * empty and change only when Gson fills them; it also inherits CyratroBaseModel's members.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelPlanErrorData extends CyratroBaseModel {

    @SerializedName("planName")
    @Keep
    private final String planName;

    @SerializedName("organizerName")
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
