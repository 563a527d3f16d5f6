package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Unlike the sibling responses, this one does not extend CyratroBaseModel.
 */
public final class AddPoiUploadMediaResponse {
    @SerializedName("data")
    @Keep
    private UploadMediaData data;

    public final UploadMediaData getData() {
        return data;
    }

    public final void setData(UploadMediaData data) {
        this.data = data;
    }
}
