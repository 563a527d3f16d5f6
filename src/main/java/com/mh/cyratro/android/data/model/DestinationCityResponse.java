/*
 * Wraps DestinationCityData under the "data" key, with any fields declared on CyratroBaseModel
 * bound from the same JSON object. data is null if its key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class DestinationCityResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private DestinationCityData data;

    public final DestinationCityData getData() {
        return this.data;
    }

    public final void setData(DestinationCityData data) {
        this.data = data;
    }
}
