package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

/**
 * A fresh instance holds an empty coordinate list rather than null; type and crs start null.
 */
@Keep
public final class SearchCoordinates {

    @c_2("type")
    @Keep
    private String type;

    @c_2("coordinates")
    @Keep
    private ArrayList<Double> coordinates = new ArrayList<>();

    @c_2("crs")
    @Keep
    private Crs crs;

    public final ArrayList<Double> getCoordinates() {
        return this.coordinates;
    }

    public final Crs getCrs() {
        return this.crs;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCoordinates(ArrayList<Double> coordinates) {
        m_2.j(coordinates, "<set-?>");
        this.coordinates = coordinates;
    }

    public final void setCrs(Crs crs) {
        this.crs = crs;
    }

    /**
     * Crs wraps a type and a CrsProperties that holds a name; neither nested class declares
     * accessors.
     */
    public static final class Crs {

        @c_2("type")
        private String type;

        @c_2("properties")
        private CrsProperties properties;
    }

    public static final class CrsProperties {

        @c_2("name")
        private String name;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
