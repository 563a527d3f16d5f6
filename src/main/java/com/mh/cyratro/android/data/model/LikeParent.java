/*
 * Wraps a LikeData under the JSON key data on top of the CyratroBaseModel fields; data stays null
 * until it is set or deserialized.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class LikeParent extends CyratroBaseModel {
    @Keep
    @SerializedName(value = "data")
    private LikeData data;

    public final LikeData getData() {
        return this.data;
    }

    public final void setData(LikeData likeData) {
        this.data = likeData;
    }
}
