package com.mh.cyratro.android.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Response wrapper. data has no default and may be null.
 */
public final class CheckListPostResponse extends CyratroBaseModel {

    @c_2("data")
    @Keep
    private CheckListObject data;

    public final CheckListObject getData() {
        return this.data;
    }
}
