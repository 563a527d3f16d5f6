package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Does not extend CyratroBaseModel. The payload is read only from "data".
 */
public final class AddTravelDocumentDetailsResponse {
    @SerializedName("data")
    @Keep
    private TravelDocumentDetailsModel data;

    public final TravelDocumentDetailsModel getData() {
        return data;
    }

    public final void setData(TravelDocumentDetailsModel data) {
        this.data = data;
    }
}
