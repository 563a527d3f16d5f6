/*
 * Holds one query entry: a date in text form and a product id.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class MagentoDateQuantityPostBody {
    @SerializedName("item_date")
    @Keep
    private String item_date;

    /**
     * Boxed Integer, so it can stay null; by default Gson leaves null fields out of the JSON it
     * writes.
     */
    @SerializedName("product_id")
    @Keep
    private Integer product_id;

    public final String getItem_date() {
        return this.item_date;
    }

    public final Integer getProduct_id() {
        return this.product_id;
    }

    public final void setItem_date(String item_date) {
        this.item_date = item_date;
    }

    public final void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }
}
