/*
 * Carries one cart line for a checkout request: sku, qty, store name, currency, an updated string,
 * a finding method and an optional product option. It can be filled field by field through the
 * no-argument constructor and the setters. It can also be built from a MagentoCart, which copies
 * six of those values in one step.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MagentoCheckoutCart {
    @SerializedName("currency")
    @Keep
    private String currency;
    @SerializedName("sku")
    @Keep
    private String sku;
    /**
     * qty is a primitive int, so a cart built without it, or read from JSON that lacks the key,
     * carries 0.
     */
    @SerializedName("qty")
    @Keep
    private int qty;
    @SerializedName("store_name")
    @Keep
    private String storeName;
    @SerializedName("updated")
    @Keep
    private String updated;
    @SerializedName("finding_method")
    private String findingMethod;
    @SerializedName("product_option")
    private MagentoProductOption productOption;

    public MagentoCheckoutCart() {
    }


    /**
     * Throws on a null cart, then copies every field except productOption, which stays null.
     * Callers that need it must call setProductOption after construction.
     */
    public MagentoCheckoutCart(MagentoCart cart) {
        Intrinsics.checkNotNullParameter(cart, "cart");
        this.sku = cart.getSku();
        this.qty = cart.getQty();
        this.storeName = cart.getStoreName();
        this.currency = cart.getCurrency();
        this.updated = cart.getUpdated();
        this.findingMethod = cart.getFindingMethod();
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFindingMethod() {
        return this.findingMethod;
    }

    public final MagentoProductOption getProductOption() {
        return this.productOption;
    }

    public final int getQty() {
        return this.qty;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getUpdated() {
        return this.updated;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFindingMethod(String findingMethod) {
        this.findingMethod = findingMethod;
    }

    public final void setProductOption(MagentoProductOption productOption) {
        this.productOption = productOption;
    }

    public final void setQty(int qty) {
        this.qty = qty;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public final void setUpdated(String updated) {
        this.updated = updated;
    }
}
