package com.mh.cyratro.android.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Response wrapper. data has no default and may be null.
 */
@Keep
public final class ArticleUploadFileResponse extends CyratroBaseModel {

    @c_2("data")
    @Keep
    private ArticleUploadFile data;

    public final ArticleUploadFile getData() {
        return this.data;
    }
}
