/*
 * Stock data for a product read from JSON: the quantity, an in-stock flag, whether stock is
 * managed, and the lowest and highest quantity allowed per sale.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoProductStock {

    @Keep
    @SerializedName("qty")
    private int qty;

    /**
     * Primitive, so a missing key or a JSON null reads as false; the getter is isInStock() and the
     * setter setInStock().
     */
    @Keep
    @SerializedName("is_in_stock")
    private boolean isInStock;

    /**
     * Boxed, unlike isInStock, so it is null when the key is absent, and unboxing it directly then
     * throws.
     */
    @Keep
    @SerializedName("manage_stock")
    private Boolean manageStock;

    /**
     * Nothing here checks that minSaleQty is at most maxSaleQty or that qty lies between them;
     * both read 0 when absent.
     */
    @Keep
    @SerializedName("max_sale_qty")
    private int maxSaleQty;

    @Keep
    @SerializedName("min_sale_qty")
    private int minSaleQty;

    public final Boolean getManageStock() {
        return this.manageStock;
    }

    public final int getMaxSaleQty() {
        return this.maxSaleQty;
    }

    public final int getMinSaleQty() {
        return this.minSaleQty;
    }

    public final int getQty() {
        return this.qty;
    }

    public final boolean isInStock() {
        return this.isInStock;
    }

    public final void setInStock(boolean isInStock) {
        this.isInStock = isInStock;
    }

    public final void setManageStock(Boolean manageStock) {
        this.manageStock = manageStock;
    }

    public final void setMaxSaleQty(int maxSaleQty) {
        this.maxSaleQty = maxSaleQty;
    }

    public final void setMinSaleQty(int minSaleQty) {
        this.minSaleQty = minSaleQty;
    }

    public final void setQty(int qty) {
        this.qty = qty;
    }
}
