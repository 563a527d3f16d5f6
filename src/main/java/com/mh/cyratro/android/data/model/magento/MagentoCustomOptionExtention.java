/*
 * Describes a custom option by an integer id, together with a label and a list of values or with a
 * single value text. The three constructors fill those combinations: nothing, id with value, or
 * label with id and list. Every field can also be changed later through the setters.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class MagentoCustomOptionExtention {
    @SerializedName("label")
    @Keep
    private String label;

    @SerializedName("option_id")
    @Keep
    private int option_id;
    private ArrayList<MagentoValues> option_list;

    @SerializedName("option_value")
    @Keep
    private String option_value;

    /**
     * Leaves option_id at 0 and the other fields at null.
     */
    public MagentoCustomOptionExtention() {
    }

    /**
     * Fills only the id and value text; label and option_list stay null.
     */
    public MagentoCustomOptionExtention(int option_id, String option_value) {
        this.option_id = option_id;
        this.option_value = option_value;
    }

    /**
     * Fills label, id and list but leaves option_value null. The list is stored as passed, not
     * copied.
     */
    public MagentoCustomOptionExtention(String label, int option_id, ArrayList<MagentoValues> option_list) {
        this.label = label;
        this.option_id = option_id;
        this.option_list = option_list;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getOption_id() {
        return this.option_id;
    }

    public final ArrayList<MagentoValues> getOption_list() {
        return this.option_list;
    }

    public final String getOption_value() {
        return this.option_value;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setOption_id(int option_id) {
        this.option_id = option_id;
    }

    public final void setOption_list(ArrayList<MagentoValues> option_list) {
        this.option_list = option_list;
    }

    public final void setOption_value(String option_value) {
        this.option_value = option_value;
    }
}
