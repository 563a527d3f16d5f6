/*
 * Gson model for a search response whose "results" array maps to the result field; the list is
 * null, not empty, when the key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GoogleMapSearchApi {
    @SerializedName(value = "results")
    private ArrayList<GoogleMapResults> result;

    public final ArrayList<GoogleMapResults> getResult() {
        return result;
    }

    public final void setResult(ArrayList<GoogleMapResults> array) {
        result = array;
    }
}
