/*
 * Pairs a display label with a value string, both read and written by Gson under the keys label
 * and value.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class J2UPickup {
    @SerializedName("label")
    @Keep
    private String label;

    @SerializedName("value")
    @Keep
    private String value;

    /**
     * There is no no-argument constructor, so both fields come only from these two arguments, null
     * included.
     */
    public J2UPickup(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
