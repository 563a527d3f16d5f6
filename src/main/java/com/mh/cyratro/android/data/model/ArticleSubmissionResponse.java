/*
 * Wraps an ArticleSubmission under the JSON key data, on top of CyratroBaseModel. It has no
 * setter, so only Gson fills the field.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class ArticleSubmissionResponse extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private ArticleSubmission data;

    public final ArticleSubmission getData() {
        return this.data;
    }

}
