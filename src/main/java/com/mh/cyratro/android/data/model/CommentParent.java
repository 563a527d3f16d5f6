package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Envelope whose "data" holds a comment page; fields declared in CyratroBaseModel are bound
 * alongside it.
 */
@Keep
public final class CommentParent extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private CommentData data;

    public final CommentData getData() {
        return this.data;
    }

    public final void setData(CommentData data) {
        this.data = data;
    }
}
