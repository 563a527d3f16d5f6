package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request body carrying the new profile photo as base64 text (MyDetailsFragment builds it).
 */
@Keep
public final class UserProfilePhotoUpload {
    @SerializedName("file")
    @Keep
    private String file;

    public UserProfilePhotoUpload(String file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    public final String getFile() {
        return this.file;
    }

    public final void setFile(String file) {
        this.file = file;
    }
}
