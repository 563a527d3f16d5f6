/*
 * Top-level share response: it extends CyratroBaseModel with a "data" object that Gson maps to
 * ShareData. The count is read as getData().getNewTotalShares() after a null check on getData().
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class ShareParent extends CyratroBaseModel {

    @Keep
    @SerializedName("data")
    private ShareData data;

    public final ShareData getData() {
        return this.data;
    }

    public final void setData(ShareData data) {
        this.data = data;
    }
}
