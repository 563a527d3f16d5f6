/*
 * Request body that carries one order id under the JSON key order_id.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class PaymentGatewayBody {

    @SerializedName("order_id")
    @Keep
    private String order_id;

    /**
     * The no-argument constructor leaves order_id null. Use the one-argument constructor to set
     * the id at creation.
     */
    public PaymentGatewayBody() {
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public PaymentGatewayBody(String order_id) {
        this.order_id = order_id;
    }
}
