/*
 * Carries one highlight entry read from JSON, made up of a name, a label, an image URL, an enabled
 * flag and a priority, with a plain getter and setter for each field.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class MagentoProductHighlight {

    @SerializedName("name")
    @Keep
    private String name;

    @Keep
    @SerializedName("label")
    private String label;

    @Keep
    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Kept as an int, not a boolean, so isEnabled() returns the raw number and callers must
     * compare it themselves; it is 0 when the key is absent.
     */
    @Keep
    @SerializedName("is_enabled")
    private int isEnabled;

    /**
     * Also 0 when absent, so a missing priority reads the same as an explicit 0.
     */
    @Keep
    @SerializedName("priority")
    private int priority;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int isEnabled() {
        return this.isEnabled;
    }

    public final void setEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }
}
