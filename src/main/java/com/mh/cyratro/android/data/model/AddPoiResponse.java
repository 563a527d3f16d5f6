/*
 * Response to adding a point of interest, read by Gson: the JSON "data" object becomes an
 * AddPoiData, with other fields from CyratroBaseModel.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class AddPoiResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private AddPoiData data;

    public final AddPoiData getData() {
        return data;
    }

    public final void setData(AddPoiData data) {
        this.data = data;
    }
}
