/*
 * Gives read-only access to an uploaded file's details as Gson maps them: a base URL, a key, an
 * original and a list of thumbnails. None has a default and none has a setter.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ArticleUploadFile {

    @SerializedName("base_url")
    @Keep
    private String base_url;

    @SerializedName("key")
    @Keep
    private String key;

    @SerializedName("original")
    @Keep
    private String original;
    /**
     * Is null when the JSON has no thumbnails key, so callers must check it before iterating.
     */
    @SerializedName("thumbnails")
    @Keep
    private List<String> thumbnails;

    public final String getBase_url() {
        return this.base_url;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getOriginal() {
        return this.original;
    }

    public final List<String> getThumbnails() {
        return this.thumbnails;
    }
}
