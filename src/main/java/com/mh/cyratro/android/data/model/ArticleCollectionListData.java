/*
 * One page of article collections: the "data" list plus a "paginationToken" string. The list
 * starts empty and has only a getter; the token is null when the JSON omits it.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class ArticleCollectionListData {
    @SerializedName("paginationToken")
    @Keep
    private String paginationToken;

    @SerializedName("data")
    @Keep
    private final ArrayList<ArticleCollection> data = new ArrayList<>();

    public final ArrayList<ArticleCollection> getData() {
        return data;
    }

    public final String getPaginationToken() {
        return paginationToken;
    }
}
