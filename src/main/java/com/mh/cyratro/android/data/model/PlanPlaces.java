/*
 * Wraps a list of Places under the key places. The list starts empty, and setPlaces rejects null
 * through Intrinsics.checkNotNullParameter, which throws NullPointerException.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class PlanPlaces {

    @com.google.gson.annotations.SerializedName("places")
    @androidx.annotation.Keep
    private ArrayList<Places> places = new ArrayList<>();

    public final ArrayList<Places> getPlaces() {
        return this.places;
    }

    public final void setPlaces(ArrayList<Places> places) {
        Intrinsics.checkNotNullParameter(places, "<set-?>");
        this.places = places;
    }
}
