/*
 * Response read by Gson whose "data" object is one ArticleCollectionListData page, with the shared
 * fields from CyratroBaseModel; data is null if the key is missing.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class ArticleCollectionResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private ArticleCollectionListData data;

    public final ArticleCollectionListData getData() {
        return data;
    }

    public final void setData(ArticleCollectionListData data) {
        this.data = data;
    }
}
