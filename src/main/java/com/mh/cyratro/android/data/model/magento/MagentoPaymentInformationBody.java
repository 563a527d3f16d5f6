/*
 * Request body for submitting payment information: an email, the payment method object and a
 * redemption amount, serialized by Gson under the keys in each SerializedName.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoPaymentInformationBody {
    @SerializedName("email")
    @Keep
    private String email;

    @SerializedName("paymentMethod")
    @Keep
    private MagentoPaymentMethod paymentMethod;

    @SerializedName("redemptionAmount")
    @Keep
    private Double redemptionAmount;

    /**
     * Defaults to true, so a body built without calling setPartialRedemption is sent as a partial
     * redemption. As a primitive it is always written as true or false, never null.
     */
    @SerializedName("isPartialRedemption")
    @Keep
    private boolean isPartialRedemption = true;

    public final String getEmail() {
        return this.email;
    }

    public final MagentoPaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public final Double getRedemptionAmount() {
        return this.redemptionAmount;
    }

    public final boolean isPartialRedemption() {
        return this.isPartialRedemption;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPartialRedemption(boolean isPartialRedemption) {
        this.isPartialRedemption = isPartialRedemption;
    }

    public final void setPaymentMethod(MagentoPaymentMethod magentoPaymentMethod) {
        this.paymentMethod = magentoPaymentMethod;
    }

    public final void setRedemptionAmount(Double redemptionAmount) {
        this.redemptionAmount = redemptionAmount;
    }
}
