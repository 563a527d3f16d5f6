/*
 * Wraps a CheckListObject under data, on top of CyratroBaseModel. A checklist item is reached as
 * data, then checklist, then checklistItem.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class CheckListPostResponse extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private CheckListObject data;

    public final CheckListObject getData() {
        return this.data;
    }
}
