/*
 * Holds the fields returned for an uploaded photo: original, base_url, key and a thumbnails array.
 * Each is read from its same-named JSON key and is null when that key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class UserProfilePhotoUploadResponseData {
    @SerializedName("original")
    @Keep
    private String original;

    @SerializedName("base_url")
    @Keep
    private String base_url;

    @SerializedName("key")
    @Keep
    private String key;

    /**
     * Mapped from a JSON array; getThumbnails returns the stored array itself, not a copy, so
     * changes made through it show up in this object.
     */
    @SerializedName("thumbnails")
    @Keep
    private String[] thumbnails;


    public final String getOriginal() {
        return this.original;
    }


    public final void setOriginal(String original) {
        this.original = original;
    }


    public final String getBase_url() {
        return this.base_url;
    }


    public final void setBase_url(String base_url) {
        this.base_url = base_url;
    }


    public final String getKey() {
        return this.key;
    }


    public final void setKey(String key) {
        this.key = key;
    }


    public final String[] getThumbnails() {
        return this.thumbnails;
    }


    public final void setThumbnails(String[] thumbnails) {
        this.thumbnails = thumbnails;
    }
}
