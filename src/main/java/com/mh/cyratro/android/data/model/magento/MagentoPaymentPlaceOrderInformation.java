/*
 * Write-only request body: callers fill it through the four setters and Gson serializes the fields
 * under their JSON keys. Nothing reads it back, so a setter never called leaves its field null.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a guest order (POST guest-carts/{cartId}/payment-information): billing address, J2U
 * pickup details, payment method and the guest's email.
 */
public final class MagentoPaymentPlaceOrderInformation {
    @SerializedName("billing_address")
    @Keep
    private MagentoBillingAddress billingAddress;

    /**
     * The JSON key is the upper-case "J2U", spelled like the field, while its setter takes the
     * value as j2u.
     */
    @SerializedName("J2U")
    @Keep
    private J2UModel J2U;

    @SerializedName("paymentMethod")
    @Keep
    private MagentoPaymentMethod paymentMethod;

    @SerializedName("email")
    @Keep
    private String email;

    public final void setBillingAddress(MagentoBillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public final void setJ2U(J2UModel j2u) {
        this.J2U = j2u;
    }

    public final void setPaymentMethod(MagentoPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final void setEmail(String email) {
        this.email = email;
    }
}
