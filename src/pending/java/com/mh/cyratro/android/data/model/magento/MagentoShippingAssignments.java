package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

/**
 * Pairs a list of products with one MagentoShipping.
 */
@Keep
public final class MagentoShippingAssignments {

    /**
     * Starts empty. The getter returns the same list instance that the setter stored.
     */
    @c_2("items")
    @Keep
    private ArrayList<MagentoProduct> items = new ArrayList<>();

    @c_2("shipping")
    @Keep
    private MagentoShipping shipping;

    public final ArrayList<MagentoProduct> getItems() {
        return items;
    }

    public final MagentoShipping getShipping() {
        return shipping;
    }

    public final void setItems(ArrayList<MagentoProduct> items) {
        m_2.j(items, "<set-?>");

        this.items = items;
    }

    public final void setShipping(MagentoShipping shipping) {
        this.shipping = shipping;
    }
}
