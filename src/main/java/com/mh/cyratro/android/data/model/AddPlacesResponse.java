/*
 * Response model read by Gson: the JSON "data" object becomes one Places and "places" becomes an
 * ArrayList of Places, next to whatever CyratroBaseModel maps. places starts as an empty list, so
 * it is null only if Gson writes an explicit JSON null into it.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class AddPlacesResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private Places data;

    @SerializedName("places")
    @Keep
    private ArrayList<Places> places = new ArrayList<>();

    public final Places getData() {
        return data;
    }

    public final ArrayList<Places> getPlaces() {
        return places;
    }

    public final void setData(Places data) {
        this.data = data;
    }

    public final void setPlaces(ArrayList<Places> places) {
        // A null argument throws here before assignment, which keeps the field non-null once set
        // through this setter.
        Intrinsics.checkNotNullParameter(places, "<set-?>");
        this.places = places;
    }
}
