/*
 * Holds the result of a merchant check: a flag from the key isExist, a nullable mediaKey and a
 * list of Categories.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CheckMerchantData {

    /**
     * Read through isExist and written through setExist. It is false whenever the JSON lacks the
     * key.
     */
    @SerializedName("isExist")
    @Keep
    private boolean isExist;

    @SerializedName("mediaKey")
    @Keep
    private String mediaKey;

    /**
     * Starts as an empty list, and its setter rejects null, so a new instance always yields a
     * list. Each element carries only a name, which may be null.
     */
    @SerializedName("categories")
    @Keep
    private ArrayList<Categories> categories = new ArrayList<>();

    public final ArrayList<Categories> getCategories() {
        return this.categories;
    }

    public final void setCategories(ArrayList<Categories> categories) {
        Intrinsics.checkNotNullParameter(categories, "<set-?>");
        this.categories = categories;
    }

    public final boolean isExist() {
        return this.isExist;
    }

    public final void setExist(boolean isExist) {
        this.isExist = isExist;
    }

    public final String getMediaKey() {
        return this.mediaKey;
    }

    public final void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }


}
