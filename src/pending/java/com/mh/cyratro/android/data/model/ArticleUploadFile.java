package com.mh.cyratro.android.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import java.util.List;

/**
 * No setters and no defaults, so every field, thumbnails included, may be null when read.
 */
@Keep
public final class ArticleUploadFile {

    @c_2("base_url")
    @Keep
    private String base_url;

    @c_2("key")
    @Keep
    private String key;

    @c_2("original")
    @Keep
    private String original;
    @c_2("thumbnails")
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
