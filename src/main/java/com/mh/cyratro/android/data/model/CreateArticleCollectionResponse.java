/*
 * Wraps an ArticleCollection under the "data" key, next to any fields CyratroBaseModel declares.
 * Only the field, not the class, carries @Keep.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class CreateArticleCollectionResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private ArticleCollection data;

    public final ArticleCollection getData() {
        return this.data;
    }

    public final void setData(ArticleCollection data) {
        this.data = data;
    }
}
