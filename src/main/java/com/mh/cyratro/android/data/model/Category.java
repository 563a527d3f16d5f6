/*
 * Pairs a category id with a category name, read from the keys category_id and category_name.
 * Neither field has a default, and both setters accept null, so either may be null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class Category {

    @SerializedName("category_id")
    @Keep
    private String category_id;

    @SerializedName("category_name")
    @Keep
    private String category_name;

    public final String getCategory_id() {
        return this.category_id;
    }

    public final void setCategory_id(String category_id) {
        this.category_id = category_id;
    }


    public final String getCategory_name() {
        return this.category_name;
    }

    public final void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

}
