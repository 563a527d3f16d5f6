/*
 * Wraps a CheckListArray under the JSON key data, on top of CyratroBaseModel. The field has no
 * default, so it may be null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class CheckList extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private CheckListArray data;

    public final CheckListArray getData() {
        return this.data;
    }
}
