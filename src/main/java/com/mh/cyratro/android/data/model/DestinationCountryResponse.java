/*
 * Wraps DestinationCountryData under the "data" key, with any fields declared on CyratroBaseModel
 * bound from the same JSON object. data stays null when its key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class DestinationCountryResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private DestinationCountryData data;

    public final DestinationCountryData getData() {
        return this.data;
    }

    public final void setData(DestinationCountryData data) {
        this.data = data;
    }
}
