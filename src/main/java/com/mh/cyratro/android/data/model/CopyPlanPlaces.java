/*
 * Pairs a Details object from "actionDetails" with a list of DPlaces from "places". The places
 * list starts empty, so it is never null when that key is missing, while actionDetails stays null
 * until set or bound.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CopyPlanPlaces {
    @SerializedName("actionDetails")
    @Keep
    private Details actionDetails;
    @SerializedName("places")
    @Keep
    private ArrayList<DPlaces> places = new ArrayList<>();

    public final Details getActionDetails() {
        return this.actionDetails;
    }

    public final ArrayList<DPlaces> getPlaces() {
        return this.places;
    }

    public final void setActionDetails(Details actionDetails) {
        this.actionDetails = actionDetails;
    }

    public final void setPlaces(ArrayList<DPlaces> places) {
        this.places = places;
    }
}
