package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

@Keep
public final class PlanPlaces {

    @ad.c_2("places")
    @androidx.annotation.Keep
    private ArrayList<Places> places = new ArrayList<>();

    /**
     * Returns the live list, not a copy. It starts as an empty list rather than null.
     */
    public final ArrayList<Places> getPlaces() {
        return this.places;
    }

    public final void setPlaces(ArrayList<Places> places) {
        m_2.j(places, "<set-?>");
        this.places = places;
    }
}
