/*
 * Pairs an upload URL with a media key, both nullable strings read from the JSON keys uploadUrl
 * and mediaKey. The three constructors chain: the no-argument one calls the mask form, which then
 * calls the two-argument form.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadMediaData {
    @SerializedName("uploadUrl")
    @Keep
    private String uploadUrl;

    @SerializedName("mediaKey")
    @Keep
    private String mediaKey;


    public final String getUploadUrl() {
        return this.uploadUrl;
    }


    public final void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }


    public final String getMediaKey() {
        return this.mediaKey;
    }


    public final void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }


    public UploadMediaData(String uploadUrl, String mediaKey) {
        this.uploadUrl = uploadUrl;
        this.mediaKey = mediaKey;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null
    public UploadMediaData(String uploadUrl, String mediaKey, int mask, DefaultConstructorMarker marker) {
        // An argument is replaced only when its own bit is set, so mask 2 keeps uploadUrl and
        // nulls mediaKey.
        this((mask & 1) != 0 ? null : uploadUrl, (mask & 2) != 0 ? null : mediaKey);
    }

    public UploadMediaData() {
        // Mask 3 sets both bits (3 & 1 = 1, 3 & 2 = 2), so both fields end up null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
