/*
 * Carries the values of one uploaded media file, each field read from or written to the JSON key
 * named in its SerializedName annotation. No field has a default, so a key missing from the
 * payload leaves its field null, and the getters and setters only read or replace fields without
 * checks.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

@Keep
public final class PlanMediaFileUploadResponseData {

    /**
     * Keep on the class and on each field stops shrinking tools from removing or renaming these
     * members, so name-based reflective mapping still finds them.
     */
    @com.google.gson.annotations.SerializedName("mime_type")
    @androidx.annotation.Keep
    private String mimeType;

    @com.google.gson.annotations.SerializedName("base_url")
    @androidx.annotation.Keep
    private String base_url;

    @com.google.gson.annotations.SerializedName("key")
    @androidx.annotation.Keep
    private String key;

    @com.google.gson.annotations.SerializedName("original")
    @androidx.annotation.Keep
    private String original;

    /**
     * getThumbnails returns this same array, so a caller who changes its elements changes this
     * object; the array is null when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("thumbnails")
    @androidx.annotation.Keep
    private String[] thumbnails;

    /**
     * This key is camelCase while the keys above are snake_case or single words, so the JSON must
     * spell it displayFileName exactly.
     */
    @com.google.gson.annotations.SerializedName("displayFileName")
    @androidx.annotation.Keep
    private String displayFileName;

    public final String getBase_url() {
        return base_url;
    }

    public final String getDisplayFileName() {
        return displayFileName;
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

    public final String[] getThumbnails() {
        return thumbnails;
    }

    public final void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public final void setDisplayFileName(String displayFileName) {
        this.displayFileName = displayFileName;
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
