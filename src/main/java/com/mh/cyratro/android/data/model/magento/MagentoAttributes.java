/*
 * Pairs an attribute, given by id and label, with one selected value, given by value id and value
 * label. All four are strings under snake-case JSON keys.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class MagentoAttributes {

    /**
     * Ids are kept as strings rather than numbers, so any comparison of them is done as text; all
     * fields start null.
     */
    @Keep
    @SerializedName("attribute_id")
    private String attributeId;

    @Keep
    @SerializedName("label")
    private String label;

    @Keep
    @SerializedName("value_id")
    private String valueId;

    @Keep
    @SerializedName("value_label")
    private String valueLabel;

    public final String getAttributeId() {
        return this.attributeId;
    }

    public final void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getValueId() {
        return this.valueId;
    }

    public final void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public final String getValueLabel() {
        return this.valueLabel;
    }

    public final void setValueLabel(String valueLabel) {
        this.valueLabel = valueLabel;
    }
}
