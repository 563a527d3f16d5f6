/*
 * Holds one filter as three strings from the field, value and condition_type keys, each null until
 * parsed or set; nothing here limits which condition types are allowed.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoFilters {
    @Keep
    @SerializedName("field")
    private String field;
    /**
     * Kept as text even for numeric filters; a JSON number read here is stored as its digits, and
     * it is written back out as a quoted string.
     */
    @Keep
    @SerializedName("value")
    private String value;
    @Keep
    @SerializedName("condition_type")
    private String conditionType;

    public final String getConditionType() {
        return conditionType;
    }

    public final String getField() {
        return field;
    }

    public final String getValue() {
        return value;
    }

    public final void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public final void setField(String field) {
        this.field = field;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
