package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

@Keep
public final class MagentoPaymentMethodResponse {

    /**
     * Both fields start non-null, as an empty list and a fresh MagentoCartsTotal, so a new
     * instance can be read without null checks.
     */
    @c_2("payment_methods")
    @Keep
    private ArrayList<MagentoPaymentMethodCode> payment_methods = new ArrayList<>();

    @c_2("totals")
    @Keep
    private MagentoCartsTotal totals = new MagentoCartsTotal();

    public final ArrayList<MagentoPaymentMethodCode> getPayment_methods() {
        return payment_methods;
    }

    public final MagentoCartsTotal getTotals() {
        return totals;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it show up here.
     */
    public final void setPayment_methods(ArrayList<MagentoPaymentMethodCode> paymentMethods) {
        m_2.j(paymentMethods, "<set-?>");
        this.payment_methods = paymentMethods;
    }

    public final void setTotals(MagentoCartsTotal magentoCartsTotal) {
        m_2.j(magentoCartsTotal, "<set-?>");
        this.totals = magentoCartsTotal;
    }
}
