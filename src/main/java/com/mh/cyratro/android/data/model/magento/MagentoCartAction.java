/*
 * Gathers the inputs of one cart operation into a single JSON body for Gson: an item to add or
 * edit, items to check out or delete (each given both as id strings and as whole cart lines), the
 * items in an order, and a guest cart id. Only the two checkout lists start empty and reject null
 * in their setters. Every other field starts null and its setter accepts null, so readers must
 * check those fields before use.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoCartAction {

    @SerializedName("guest_cart_id")
    @Keep
    private String guestCartId = null;
    @SerializedName("itemToAdd")
    @Keep
    private MagentoCart itemToAdd = null;
    /**
     * The string form and the cart-line form of the checkout list are independent, and nothing
     * here keeps them in step.
     */
    @SerializedName("itemToCheckout")
    @Keep
    private ArrayList<String> itemToCheckout = new ArrayList<>();
    @SerializedName("itemToCheckoutCart")
    @Keep
    private ArrayList<MagentoCart> itemToCheckoutCart = new ArrayList<>();
    @SerializedName("itemToEdit")
    @Keep
    private MagentoCart itemToEdit = null;
    @SerializedName("itemsInOrder")
    @Keep
    private ArrayList<String> itemsInOrder = null;
    /**
     * Null rather than empty by default, so with Gson's default settings an unset deletion list is
     * left out of the written JSON instead of being sent as an empty array.
     */
    @SerializedName("itemsToDel")
    @Keep
    private ArrayList<String> itemsToDel = null;
    @SerializedName("itemsToDelObj")
    @Keep
    private ArrayList<MagentoCart> itemsToDelObj = null;

    public final String getGuestCartId() {
        return this.guestCartId;
    }

    public final MagentoCart getItemToAdd() {
        return this.itemToAdd;
    }

    public final ArrayList<String> getItemToCheckout() {
        // Returns the live list, so callers can fill it in place.
        return this.itemToCheckout;
    }

    public final ArrayList<MagentoCart> getItemToCheckoutCart() {
        return this.itemToCheckoutCart;
    }

    public final MagentoCart getItemToEdit() {
        return this.itemToEdit;
    }

    public final ArrayList<String> getItemsInOrder() {
        return this.itemsInOrder;
    }

    public final ArrayList<String> getItemsToDel() {
        return this.itemsToDel;
    }

    public final ArrayList<MagentoCart> getItemsToDelObj() {
        return this.itemsToDelObj;
    }

    public final void setGuestCartId(String str) {
        this.guestCartId = str;
    }

    public final void setItemToAdd(MagentoCart magentoCart) {
        this.itemToAdd = magentoCart;
    }

    public final void setItemToCheckout(ArrayList<String> arrayList) {

        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.itemToCheckout = arrayList;
    }

    public final void setItemToCheckoutCart(ArrayList<MagentoCart> arrayList) {

        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.itemToCheckoutCart = arrayList;
    }

    public final void setItemToEdit(MagentoCart magentoCart) {
        this.itemToEdit = magentoCart;
    }

    public final void setItemsInOrder(ArrayList<String> arrayList) {
        this.itemsInOrder = arrayList;
    }

    public final void setItemsToDel(ArrayList<String> arrayList) {
        this.itemsToDel = arrayList;
    }

    public final void setItemsToDelObj(ArrayList<MagentoCart> arrayList) {
        this.itemsToDelObj = arrayList;
    }
}
