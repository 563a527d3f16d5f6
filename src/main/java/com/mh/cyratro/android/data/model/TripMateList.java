/*
 * Adds to the base model a TripMateData read from the JSON key "data"; it has no setter and stays
 * null if that key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class TripMateList extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private TripMateData data;

    public final TripMateData getData() {
        return this.data;
    }
}
