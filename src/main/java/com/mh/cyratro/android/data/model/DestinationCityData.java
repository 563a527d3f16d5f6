/*
 * Holds the destinationCities list, which starts empty, and totalRecords, a primitive int that is
 * 0 when its key is absent. totalRecords is bound separately and is not checked against the list's
 * size, so the two can differ.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class DestinationCityData {
    @SerializedName("totalRecords")
    @Keep
    private int totalRecords;
    @SerializedName("destinationCities")
    @Keep
    private ArrayList<DestinationCities> destinationCities = new ArrayList<>();

    public final ArrayList<DestinationCities> getDestinationCities() {
        return this.destinationCities;
    }

    public final int getTotalRecords() {
        return this.totalRecords;
    }

    public final void setDestinationCities(ArrayList<DestinationCities> destinationCities) {
        this.destinationCities = destinationCities;
    }

    public final void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
