package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * value is always held as a String, so the caller must convert numeric or boolean attribute values
 * itself.
 */
@Keep
public final class MagentoCustomAttributes {
    @c_2("attribute_code")
    @Keep
    private String attributeCode;

    @c_2("value")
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
