package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Adds a "data" payload to CyratroBaseModel. It is null when the key is absent.
 */
@Keep
public final class PlanCreateResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private PlanData data;

    public final PlanData getData() {
        return this.data;
    }

    public final void setData(PlanData data) {
        this.data = data;
    }
}
