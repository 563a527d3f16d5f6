/*
 * Wraps an ArticleUploadFile under the JSON key data, on top of CyratroBaseModel. Only Gson fills
 * the field, since there is no setter.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class ArticleUploadFileResponse extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private ArticleUploadFile data;

    public final ArticleUploadFile getData() {
        return this.data;
    }
}
