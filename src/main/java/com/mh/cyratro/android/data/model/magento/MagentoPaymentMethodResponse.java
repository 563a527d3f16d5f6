/*
 * Response that lists the available payment methods together with the cart totals, as Gson maps
 * them from the keys payment_methods and totals. Both fields start as fresh objects, an empty list
 * and a new totals object, and both setters reject null through Kotlin's parameter check.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoPaymentMethodResponse {

    @SerializedName("payment_methods")
    @Keep
    private ArrayList<MagentoPaymentMethodCode> payment_methods = new ArrayList<>();

    /**
     * A response without a totals key leaves this default object in place rather than null.
     */
    @SerializedName("totals")
    @Keep
    private MagentoCartsTotal totals = new MagentoCartsTotal();

    public final ArrayList<MagentoPaymentMethodCode> getPayment_methods() {
        return payment_methods;
    }

    public final MagentoCartsTotal getTotals() {
        return totals;
    }

    public final void setPayment_methods(ArrayList<MagentoPaymentMethodCode> paymentMethods) {
        Intrinsics.checkNotNullParameter(paymentMethods, "<set-?>");
        this.payment_methods = paymentMethods;
    }

    public final void setTotals(MagentoCartsTotal magentoCartsTotal) {
        Intrinsics.checkNotNullParameter(magentoCartsTotal, "<set-?>");
        this.totals = magentoCartsTotal;
    }
}
