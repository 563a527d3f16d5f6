/*
 * Read-only model of an add-on option with a label, a numeric option_id and a list of
 * MagentoValues; with no setters, values come only from deserialization.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AddOnOption {
    @SerializedName("label")
    @Keep
    private String label;

    public final String getLabel() {
        return this.label;
    }

    @SerializedName("option_id")
    @Keep
    private int option_id;

    public final int getOption_id() {
        return this.option_id;
    }

    /**
     * Has no initializer, so it is null, not empty, when the JSON has no values key.
     */
    @SerializedName("values")
    @Keep
    private ArrayList<MagentoValues> values;

    public final ArrayList<MagentoValues> getValues() {
        return this.values;
    }
}
