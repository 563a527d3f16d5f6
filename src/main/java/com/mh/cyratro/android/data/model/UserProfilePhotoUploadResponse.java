/*
 * Wraps the photo-upload result under the JSON key "data"; getData returns null until
 * deserialization or setData fills it, so check it before reading fields.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class UserProfilePhotoUploadResponse {
    @SerializedName("data")
    @Keep
    private UserProfilePhotoUploadResponseData data;

    public final UserProfilePhotoUploadResponseData getData() {
        return this.data;
    }


    public final void setData(UserProfilePhotoUploadResponseData data) {
        this.data = data;
    }
}
