/*
 * Records one promotion applied for a vendor, made up of the vendor id, a label and an amount,
 * each mapped from its JSON key with a plain getter and setter.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoPromoApplied {
    @Keep
    @SerializedName("vendor_id")
    private String vendor_id;

    @Keep
    @SerializedName("label")
    private String label;

    /**
     * Primitive double, so it is 0.0 when the key is missing and cannot be told apart from a real
     * zero amount.
     */
    @Keep
    @SerializedName("amount")
    private double amount;

    public final double getAmount() {
        return this.amount;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getVendor_id() {
        return this.vendor_id;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }
}
