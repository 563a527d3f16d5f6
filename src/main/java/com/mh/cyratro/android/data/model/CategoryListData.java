/*
 * Wraps a list of CategoryData under the JSON key data. The final field starts empty, so getData
 * returns an empty list rather than null when the key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import java.util.ArrayList;

public final class CategoryListData extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private final ArrayList<CategoryData> data = new ArrayList<>();

    public final ArrayList<CategoryData> getData() {
        return this.data;
    }
}
