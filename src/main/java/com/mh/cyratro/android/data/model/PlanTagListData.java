/*
 * Extends CyratroBaseModel and holds a PlanTagList under data. key has no SerializedName, so a
 * field-based mapper matches it to a JSON key spelled key; otherwise it stays null until setKey is
 * called.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class PlanTagListData extends CyratroBaseModel {

    @com.google.gson.annotations.SerializedName("data")
    @androidx.annotation.Keep
    private PlanTagList data;

    @androidx.annotation.Keep
    private String key;

    public final PlanTagList getData() {
        return this.data;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setData(PlanTagList data) {
        this.data = data;
    }

    public final void setKey(String key) {
        this.key = key;
    }
}
