/*
 * Holds one key-value pair, mapped to the JSON keys key and value.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ArticleTag {

    @SerializedName("key")
    @Keep
    private String key;

    @SerializedName("value")
    @Keep
    private String value;

    /**
     * Both arguments must be non-null, and both setters enforce the same rule. A tag built or
     * edited through these methods therefore never holds a null key or value.
     */
    public ArticleTag(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
