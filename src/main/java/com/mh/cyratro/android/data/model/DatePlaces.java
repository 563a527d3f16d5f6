/*
 * Holds the list bound from the "places" key as Places objects, not DPlaces. The list starts
 * empty, so a missing key gives an empty list.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class DatePlaces {
    @SerializedName("places")
    @Keep
    private ArrayList<Places> places = new ArrayList<>();

    public final ArrayList<Places> getPlaces() {
        return this.places;
    }

    public final void setPlaces(ArrayList<Places> places) {
        this.places = places;
    }
}
