package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a review photo upload (POST api_post_review_media_file): the image as Base64 text, under
 * the key the app's other Base64 uploads use.
 */
public final class ReviewMediaFile {
    @Keep
    @SerializedName("base64_encoded_data")
    private final String base64EncodedData;

    public ReviewMediaFile(String base64EncodedData) {
        this.base64EncodedData = base64EncodedData;
    }
}
