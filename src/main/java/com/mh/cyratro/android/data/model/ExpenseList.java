/*
 * Gson model for an expense list response: the base model's fields plus a "data" object that stays
 * null when the key is absent, so callers of getData must check for null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class ExpenseList extends CyratroBaseModel {
    @SerializedName(value = "data")
    @Keep
    private ExpenseListArray data = null;

    public final ExpenseListArray getData() {
        return this.data;
    }
}
