/*
 * Groups what a checkout payment step carries: the J2U details, billing address, a list of cart
 * comments, the chosen payment method and a redemption amount. Each is bound by Gson to the key in
 * its SerializedName. Every field starts null, and the accessors read or replace them with no
 * checks. Unlike the other models here, the class is not final, so it can be subclassed.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class MagentoPaymentInformation {
    @SerializedName("J2U")
    @Keep
    private J2UModel J2U;

    @SerializedName("billing_address")
    @Keep
    private MagentoBillingAddress billingAddress;

    @SerializedName("comment")
    @Keep
    private ArrayList<CartComment> comment;

    @SerializedName("paymentMethod")
    @Keep
    private MagentoPaymentMethod paymentMethod;

    /**
     * Boxed, so a missing redemption is null and stays distinct from a redemption of zero.
     */
    @SerializedName("redemptionAmount")
    @Keep
    private Double redemptionAmount;

    public final MagentoBillingAddress getBillingAddress() {
        return this.billingAddress;
    }

    public final ArrayList<CartComment> getComment() {
        return this.comment;
    }

    public final J2UModel getJ2U() {
        return this.J2U;
    }

    public final MagentoPaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public final Double getRedemptionAmount() {
        return this.redemptionAmount;
    }

    public final void setBillingAddress(MagentoBillingAddress magentoBillingAddress) {
        this.billingAddress = magentoBillingAddress;
    }

    public final void setComment(ArrayList<CartComment> comment) {
        this.comment = comment;
    }

    public final void setJ2U(J2UModel j2UModel) {
        this.J2U = j2UModel;
    }

    public final void setPaymentMethod(MagentoPaymentMethod magentoPaymentMethod) {
        this.paymentMethod = magentoPaymentMethod;
    }

    public final void setRedemptionAmount(Double redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }
}
