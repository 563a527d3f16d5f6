/*
 * Groups the cart lines of one store with that store's shipping method and an optional comment, as
 * one JSON object for Gson. The two-argument constructor fills the store and its lines, while the
 * comment and shipping method start null and are set afterwards through setters.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoCartGroup {

    /**
     * Kept non-null: it starts empty, and both the constructor and setCartList reject a null list.
     */
    @SerializedName("cart_list")
    @Keep
    private ArrayList<MagentoCart> cartList = new ArrayList<>();
    @SerializedName("comment")
    @Keep
    private String comment = null;
    @SerializedName("shipping_method")
    @Keep
    private MagentoShippingMethod shipping_method = null;
    @SerializedName("store")
    @Keep
    private String store;

    /**
     * Leaves store, comment and shipping method null for Gson or callers to fill afterwards.
     */
    public MagentoCartGroup() {
    }

    /**
     * Only cartList is passed to Intrinsics.checkNotNullParameter; store is assigned unchecked. The given list is kept, not
     * copied.
     */
    public MagentoCartGroup(String str, ArrayList<MagentoCart> arrayList) {

        Intrinsics.checkNotNullParameter(arrayList, "cartList");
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

        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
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
