package com.mh.cyratro.android.data.model;

import ad.JsonName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Wraps ShareData under the "data" key. getData() is null when that key is absent.
 */
@Keep
public final class ShareParent extends CyratroBaseModel {

    @Keep
    @JsonName("data")
    private ShareData data;

    public final ShareData getData() {
        return this.data;
    }

    public final void setData(ShareData data) {
        this.data = data;
    }
}
