package com.mh.cyratro.android.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Response wrapper around CheckListArray. data may be null.
 */
public final class CheckList extends CyratroBaseModel {

    @c_2("data")
    @Keep
    private CheckListArray data;

    public final CheckListArray getData() {
        return this.data;
    }
}
