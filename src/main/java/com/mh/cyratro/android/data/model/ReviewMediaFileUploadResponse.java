/*
 * Wraps the payload of a review media upload response. Its JSON nests every detail under a single
 * "data" object, which is deserialized into ReviewMediaFileUploadResponseData.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ReviewMediaFileUploadResponse {

    /**
     * This is null when the response has no data key.
     */
    @Keep
    @SerializedName("data")
    private ReviewMediaFileUploadResponseData data;

    public final ReviewMediaFileUploadResponseData getData() {
        return this.data;
    }

    public final void setData(ReviewMediaFileUploadResponseData data) {
        this.data = data;
    }
}
