/*
 * Holds one code-and-value pair from a JSON list of extra attributes, both fields kept as text and
 * passed through unchanged.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoCustomAttributes {
    @SerializedName("attribute_code")
    @Keep
    private String attributeCode;

    /**
     * Stays a String whatever the JSON value means, so callers parse numbers or flags from it
     * themselves.
     */
    @SerializedName("value")
    @Keep
    private String value;

    public final String getAttributeCode() {
        return this.attributeCode;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
