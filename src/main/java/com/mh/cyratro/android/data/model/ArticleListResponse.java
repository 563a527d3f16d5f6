/*
 * Response read by Gson that wraps one ArticleListData page under "data"; there is no setter, so
 * only parsing fills it.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class ArticleListResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private ArticleListData data;

    public final ArticleListData getData() {
        return data;
    }
}
