/*
 * Article category model, filled either by Gson from JSON or directly through its constructor. It
 * holds id, key and name strings, a parent-category string and a key under the mab_ugc names, an
 * int image value and a label. The constructor rejects null for every string argument, and the
 * setters for id, key, name and both mab_ugc fields do the same, so objects built in code keep
 * those values non-null. The class has no no-arg constructor, and Gson builds such instances
 * without running one, so parsed fields left out of the JSON can still be null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ArticleCategory {
    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("key")
    @Keep
    private String key;

    @SerializedName("name")
    @Keep
    private String name;

    @SerializedName("mab_ugc_parent_category")
    @Keep
    private String mab_ugc_parent_category;

    @SerializedName("mab_ugc_key")
    @Keep
    private String mab_ugc_key;

    /**
     * A plain int: it reads 0 when parsed from JSON without "imageRes", and otherwise holds
     * whatever int the caller or JSON supplies.
     */
    @SerializedName("imageRes")
    @Keep
    private int imageRes;

    @SerializedName("label")
    @Keep
    private String label;

    /**
     * All six null checks run before any field is assigned, so a null string argument throws and
     * no partly built object is returned.
     */
    public ArticleCategory(String id, String key, String name, String mab_ugc_parent_category, String mab_ugc_key,
            int imageRes, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mab_ugc_parent_category, "mab_ugc_parent_category");
        Intrinsics.checkNotNullParameter(mab_ugc_key, "mab_ugc_key");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.key = key;
        this.name = name;
        this.mab_ugc_parent_category = mab_ugc_parent_category;
        this.mab_ugc_key = mab_ugc_key;
        this.imageRes = imageRes;
        this.label = label;
    }

    public final String getId() {
        return id;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final String getKey() {
        return key;
    }

    public final String getLabel() {
        return label;
    }

    public final String getMab_ugc_key() {
        return mab_ugc_key;
    }

    public final String getMab_ugc_parent_category() {
        return mab_ugc_parent_category;
    }

    public final String getName() {
        return name;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    /**
     * Unlike the other string setters, setLabel has no null check, so label can become null after
     * construction.
     */
    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setMab_ugc_key(String mab_ugc_key) {
        Intrinsics.checkNotNullParameter(mab_ugc_key, "<set-?>");
        this.mab_ugc_key = mab_ugc_key;
    }

    public final void setMab_ugc_parent_category(String mab_ugc_parent_category) {
        Intrinsics.checkNotNullParameter(mab_ugc_parent_category, "<set-?>");
        this.mab_ugc_parent_category = mab_ugc_parent_category;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
