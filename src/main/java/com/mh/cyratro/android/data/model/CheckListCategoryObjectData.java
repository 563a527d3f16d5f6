/*
 * Carries a single category id from the JSON key categoryId. It starts as an empty string and its
 * setter rejects null, though Gson may write the field directly.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CheckListCategoryObjectData {

    @SerializedName("categoryId")
    @Keep
    private String categoryId = "";

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

}
