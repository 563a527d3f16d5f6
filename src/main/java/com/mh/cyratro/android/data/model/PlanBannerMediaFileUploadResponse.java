/*
 * Wraps the "data" object of a plan banner file-upload response.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class PlanBannerMediaFileUploadResponse {
    @SerializedName("data")
    @Keep
    private PlanMediaFileUploadResponseData data;

    public final PlanMediaFileUploadResponseData getData() {
        return this.data;
    }

    public final void setData(PlanMediaFileUploadResponseData data) {
        this.data = data;
    }
}
