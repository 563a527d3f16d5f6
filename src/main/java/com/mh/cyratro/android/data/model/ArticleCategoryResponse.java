/*
 * Response read by Gson that lists article categories under "data". The list is final, starts
 * empty and has only a getter, so code changes its contents rather than replacing it.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import java.util.ArrayList;

@Keep
public final class ArticleCategoryResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private final ArrayList<ArticleCategory> data = new ArrayList<>();

    public final ArrayList<ArticleCategory> getData() {
        return data;
    }
}
