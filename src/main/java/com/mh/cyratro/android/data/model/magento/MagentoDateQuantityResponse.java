/*
 * Holds one answer entry: a product id and SKU, a date in text form and a quantity. Every field
 * starts null and passes through the accessors unchanged.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class MagentoDateQuantityResponse {
    /**
     * Stays as text; the class does not parse or validate the date format.
     */
    @SerializedName("date")
    @Keep
    private String date;

    @SerializedName("product_id")
    @Keep
    private Integer productId;

    @SerializedName("product_sku")
    @Keep
    private String productSku;

    /**
     * Boxed Integer, so a missing quantity is null rather than 0, and unboxing it needs a null
     * check first.
     */
    @SerializedName("quantity")
    @Keep
    private Integer quantity;

    public final String getDate() {
        return this.date;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    public final String getProductSku() {
        return this.productSku;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setProductId(Integer productId) {
        this.productId = productId;
    }

    public final void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
