/*
 * Holds one attribute_code and value pair read from same-named JSON keys; both are strings that
 * start null and accept null through their setters, so callers must handle either being absent.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CustomAttributes {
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
