/*
 * Response for a single article read by Gson: "data" parses into one ArticleListV2Data, the same
 * shape used for each item of ArticleListData.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class ArticleDetailResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private ArticleListV2Data data;

    public final ArticleListV2Data getData() {
        return data;
    }
}
