/*
 * Holds one shipping status with id, label, detail label, button label and position index, filled
 * either by Gson or by the constructors. The no-argument constructor passes mask 31 to the mask
 * constructor, which nulls detail_label and button_label and zeroes index before the five-argument
 * constructor stores them. A default instance therefore has every field null or 0.
 */
package com.mh.cyratro.android.data.model.magento.exchange;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ShippingStatus {

    @SerializedName("button_label")
    @Keep
    private String button_label;

    @SerializedName("detail_label")
    @Keep
    private String detail_label;

    @SerializedName("id")
    @Keep
    private String id;

    /**
     * Primitive int, so a missing "index" key leaves 0.
     */
    @SerializedName("index")
    @Keep
    private int index;

    @SerializedName("label")
    @Keep
    private String label;

    /**
     * Gson can build instances through this constructor, so every field begins null or 0 until the
     * JSON keys overwrite it.
     */
    public ShippingStatus() {
        this(null, null, null, null, 0, 31, null);
    }

    public ShippingStatus(String id, String label, String detail_label, String button_label, int index) {
        this.id = id;
        this.label = label;
        this.detail_label = detail_label;
        this.button_label = button_label;
        this.index = index;
    }

    // Bits of mask select which of detail_label, button_label and index take their defaults
    public ShippingStatus(String id, String label, String detail_label, String button_label, int index, int mask, DefaultConstructorMarker marker) {
        // Only bits 4, 8 and 16 are tested; id and label always pass through as given, and the
        // marker is never read. For example, mask 8 with button_label "Track" stores null for the
        // button while keeping the other values.
        this(id, label, (mask & 4) != 0 ? null : detail_label, (mask & 8) != 0 ? null : button_label, (mask & 16) != 0 ? 0 : index);
    }

    public final String getButton_label() {
        return this.button_label;
    }

    public final String getDetail_label() {
        return this.detail_label;
    }

    public final String getId() {
        return this.id;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setButton_label(String button_label) {
        this.button_label = button_label;
    }

    public final void setDetail_label(String detail_label) {
        this.detail_label = detail_label;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLabel(String label) {
        this.label = label;
    }
}
