package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Adds a "data" payload holding section data to CyratroBaseModel. It is null when absent.
 */
@Keep
public final class PlanCreateSectionResponse extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private SectionData data;

    public final SectionData getData() {
        return this.data;
    }

    public final void setData(SectionData data) {
        this.data = data;
    }
}
