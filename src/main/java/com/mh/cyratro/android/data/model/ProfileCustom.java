/*
 * Holds one custom profile attribute as a code and a string value under attribute_code and value.
 * The empty constructor leaves both null, and the two-argument constructor sets both with no null
 * check.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

@Keep
public final class ProfileCustom {

    @com.google.gson.annotations.SerializedName("attribute_code")
    @androidx.annotation.Keep
    private String attribute_code;

    @com.google.gson.annotations.SerializedName("value")
    @androidx.annotation.Keep
    private String value;

    public ProfileCustom() {
    }

    public ProfileCustom(String attribute_code, String value) {
        this.attribute_code = attribute_code;
        this.value = value;
    }

    public final String getAttribute_code() {
        return this.attribute_code;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setAttribute_code(String attribute_code) {
        this.attribute_code = attribute_code;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
