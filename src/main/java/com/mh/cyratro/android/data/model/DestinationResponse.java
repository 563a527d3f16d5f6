/*
 * Wraps DestinationData under the "data" key, beside any fields CyratroBaseModel declares. The
 * data field itself carries no @Keep annotation.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class DestinationResponse extends CyratroBaseModel {
    @SerializedName("data")
    private DestinationData data;

    public final DestinationData getData() {
        return this.data;
    }

    public final void setData(DestinationData data) {
        this.data = data;
    }
}
