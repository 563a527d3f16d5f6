/*
 * Holds two separate lists of Destinations, one from the "destinations" key and one from "result",
 * plus totalRecords. Both lists start empty, so whichever key the payload omits yields an empty
 * list rather than null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class DestinationData {
    /**
     * totalRecords is bound on its own and is not computed from either list, so it may differ from
     * both sizes.
     */
    @SerializedName("totalRecords")
    @Keep
    private int totalRecords;
    @SerializedName("destinations")
    @Keep
    private ArrayList<Destinations> destinations = new ArrayList<>();
    @SerializedName("result")
    @Keep
    private ArrayList<Destinations> result = new ArrayList<>();

    public final ArrayList<Destinations> getDestinations() {
        return this.destinations;
    }

    public final ArrayList<Destinations> getResult() {
        return this.result;
    }

    public final int getTotalRecords() {
        return this.totalRecords;
    }

    public final void setDestinations(ArrayList<Destinations> destinations) {
        this.destinations = destinations;
    }

    public final void setResult(ArrayList<Destinations> result) {
        this.result = result;
    }

    public final void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
