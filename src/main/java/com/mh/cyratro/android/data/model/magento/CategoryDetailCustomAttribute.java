/*
 * Holds one attribute_code and value pair from a category's custom_attributes list, with the same
 * fields and JSON keys as CustomAttributes. Both strings start null and the setters accept null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CategoryDetailCustomAttribute {

    @SerializedName("attribute_code")
    @Keep
    private String attribute_code;

    @SerializedName("value")
    @Keep
    private String value;

    public final String getAttribute_code() {
        return this.attribute_code;
    }


    public final void setAttribute_code(String attribute_code) {
        this.attribute_code = attribute_code;
    }


    public final String getValue() {
        return this.value;
    }


    public final void setValue(String value) {
        this.value = value;
    }
}
