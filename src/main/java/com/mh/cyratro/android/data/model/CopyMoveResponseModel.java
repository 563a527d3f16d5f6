/*
 * Wraps CopyMoveResponseData under the "data" key. Any fields declared on CyratroBaseModel are
 * bound from the same JSON object alongside it.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class CopyMoveResponseModel extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private CopyMoveResponseData data;

    public final CopyMoveResponseData getData() {
        return this.data;
    }

    public final void setData(CopyMoveResponseData data) {
        this.data = data;
    }
}
