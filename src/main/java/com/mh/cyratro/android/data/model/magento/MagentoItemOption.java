package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Every field, including both ids, is a String with no default, so any getter can return null.
 * Compare the ids as text, not as numbers.
 */
@Keep
public final class MagentoItemOption {

    @SerializedName("option_id")
    @Keep
    private String optionId;

    @SerializedName("option_value_id")
    @Keep
    private String optionValueId;

    @SerializedName("value")
    @Keep
    private String value;

    @SerializedName("label")
    @Keep
    private String label;

    /**
     * Get the label of the object.
     */
    public final String getLabel() {
        return label;
    }

    /**
     * Get the ID of the option.
     */
    public final String getOptionId() {
        return optionId;
    }

    /**
     * Get the ID of the option value.
     */
    public final String getOptionValueId() {
        return optionValueId;
    }

    /**
     * Get the value of the object.
     */
    public final String getValue() {
        return value;
    }

    /**
     * Set the label of the object.
     */
    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Set the ID of the option.
     */
    public final void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    /**
     * Set the ID of the option value.
     */
    public final void setOptionValueId(String optionValueId) {
        this.optionValueId = optionValueId;
    }

    /**
     * Set the value of the object.
     */
    public final void setValue(String value) {
        this.value = value;
    }
}
