package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

/**
 * Cart lines grouped under one store, with an optional comment and shipping method.
 */
@Keep
public final class MagentoCartGroup {

    @c_2("cart_list")
    @Keep
    private ArrayList<MagentoCart> cartList = new ArrayList<>();
    @c_2("comment")
    @Keep
    private String comment = null;
    @c_2("shipping_method")
    @Keep
    private MagentoShippingMethod shipping_method = null;
    @c_2("store")
    @Keep
    private String store;

    public MagentoCartGroup() {
    }

    /**
     * Only cartList is passed to m_2.j; store is assigned unchecked. The given list is kept, not
     * copied.
     */
    public MagentoCartGroup(String str, ArrayList<MagentoCart> arrayList) {

        m_2.j(arrayList, "cartList");
        this.store = str;
        this.cartList = arrayList;
    }

    public final ArrayList<MagentoCart> getCartList() {
        return this.cartList;
    }

    public final String getComment() {
        return this.comment;
    }

    public final MagentoShippingMethod getShipping_method() {
        return this.shipping_method;
    }

    public final String getStore() {
        return this.store;
    }

    public final void setCartList(ArrayList<MagentoCart> arrayList) {

        m_2.j(arrayList, "<set-?>");
        this.cartList = arrayList;
    }

    public final void setComment(String str) {
        this.comment = str;
    }

    public final void setShipping_method(MagentoShippingMethod magentoShippingMethod) {
        this.shipping_method = magentoShippingMethod;
    }

    public final void setStore(String str) {
        this.store = str;
    }
}
