/*
 * Groups a shipping address and a billing address, both typed MagentoBillingAddress, with a
 * shipping carrier code and a shipping method code. Gson writes each one under its snake-case key.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class MagentoAddressInformation {
    /**
     * Shipping uses the same MagentoBillingAddress type as billing, so one object can be assigned
     * to both fields.
     */
    @SerializedName("shipping_address")
    @Keep
    private MagentoBillingAddress shippingAddress;

    @SerializedName("billing_address")
    @Keep
    private MagentoBillingAddress billingAddress;

    /**
     * No constructor sets any field, so all four start null and are filled only by the setters or
     * by JSON parsing.
     */
    @SerializedName("shipping_carrier_code")
    @Keep
    private String shippingCarrierCode;

    @SerializedName("shipping_method_code")
    @Keep
    private String shippingMethodCode;


    public final MagentoBillingAddress getShippingAddress() {
        return this.shippingAddress;
    }

    public final void setShippingAddress(MagentoBillingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final MagentoBillingAddress getBillingAddress() {
        return this.billingAddress;
    }

    public final void setBillingAddress(MagentoBillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public final String getShippingCarrierCode() {
        return this.shippingCarrierCode;
    }

    public final void setShippingCarrierCode(String shippingCarrierCode) {
        this.shippingCarrierCode = shippingCarrierCode;
    }

    public final String getShippingMethodCode() {
        return this.shippingMethodCode;
    }

    public final void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }
}
