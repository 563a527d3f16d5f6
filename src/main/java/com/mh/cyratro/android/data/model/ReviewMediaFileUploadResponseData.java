/*
 * Carries what the server reports about an uploaded review media file: a base URL, a key, the MIME
 * type, the original file reference and a set of thumbnail references, all read from JSON by Gson.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ReviewMediaFileUploadResponseData {

    @Keep
    @SerializedName("base_url")
    private String base_url;

    @Keep
    @SerializedName("key")
    private String key;

    @Keep
    @SerializedName("mime_type")
    private String mimeType;

    @Keep
    @SerializedName("original")
    private String original;

    /**
     * This is deserialized from a JSON array and stays null if the key is absent.
     */
    @Keep
    @SerializedName("thumbnails")
    private String[] thumbnails;

    public final String getBase_url() {
        return base_url;
    }

    public final String getKey() {
        return key;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final String getOriginal() {
        return original;
    }

    /**
     * Returns the array itself, not a copy, so writing into the returned array changes this
     * object's contents.
     */
    public final String[] getThumbnails() {
        return thumbnails;
    }

    public final void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final void setThumbnails(String[] thumbnails) {
        this.thumbnails = thumbnails;
    }
}
