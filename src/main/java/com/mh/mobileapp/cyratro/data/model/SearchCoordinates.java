/*
 * Holds a location shape exchanged as JSON: a type string, a list of numeric coordinates and a crs
 * object whose properties carry a name. Gson fills fields by their serialized names; top-level
 * values are read and replaced through accessors, while the nested crs parts have none of their
 * own.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class SearchCoordinates {

    @SerializedName("type")
    @Keep
    private String type;

    /**
     * Starts as an empty list, so a JSON without this key leaves it empty rather than null, and
     * setCoordinates rejects null to keep it that way.
     */
    @SerializedName("coordinates")
    @Keep
    private ArrayList<Double> coordinates = new ArrayList<>();

    @SerializedName("crs")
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
        Intrinsics.checkNotNullParameter(coordinates, "<set-?>");
        this.coordinates = coordinates;
    }

    public final void setCrs(Crs crs) {
        this.crs = crs;
    }

    public static final class Crs {

        @SerializedName("type")
        private String type;

        @SerializedName("properties")
        private CrsProperties properties;
    }

    public static final class CrsProperties {

        @SerializedName("name")
        private String name;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
