/*
 * Groups a shipping address, a method string and a total under the JSON keys "address", "method"
 * and "total". The total reuses PaymentOrderDetails rather than a plain number. All three fields
 * are null until set or parsed.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoShipping {

    @SerializedName("address")
    @Keep
    private MagentoShippingAddress address;

    @SerializedName("method")
    @Keep
    private String method;

    @SerializedName("total")
    @Keep
    private PaymentOrderDetails total;

    public final MagentoShippingAddress getAddress() {
        return address;
    }

    public final String getMethod() {
        return method;
    }

    public final PaymentOrderDetails getTotal() {
        return total;
    }

    public final void setAddress(MagentoShippingAddress address) {
        this.address = address;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setTotal(PaymentOrderDetails total) {
        this.total = total;
    }
}
