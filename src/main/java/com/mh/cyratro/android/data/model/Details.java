/*
 * Gson model for a details object naming an action, its action type, and a destination date, plan
 * id and section id, all read as raw strings. Fields start null and stay null for any key the JSON
 * lacks. Each field has a plain getter and a setter that stores its argument unchecked, null
 * included. The class itself has no @Keep, but every field does, so AndroidX's keep rules hold the
 * members Gson fills by reflection.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class Details {
    @SerializedName(value = "action")
    @Keep
    private String action;
    @SerializedName(value = "actionType")
    @Keep
    private String actionType;
    @SerializedName(value = "destinationDate")
    @Keep
    private String destinationDate;
    @SerializedName(value = "destinationPlanId")
    @Keep
    private String destinationPlanId;
    @SerializedName(value = "destinationSectionId")
    @Keep
    private String destinationSectionId;

    public final String getAction() {
        return this.action;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final String getDestinationDate() {
        return this.destinationDate;
    }

    public final String getDestinationPlanId() {
        return this.destinationPlanId;
    }

    public final String getDestinationSectionId() {
        return this.destinationSectionId;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public final void setDestinationDate(String destinationDate) {
        this.destinationDate = destinationDate;
    }

    public final void setDestinationPlanId(String destinationPlanId) {
        this.destinationPlanId = destinationPlanId;
    }

    public final void setDestinationSectionId(String destinationSectionId) {
        this.destinationSectionId = destinationSectionId;
    }
}
