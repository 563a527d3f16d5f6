package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public class MagentoItems extends MagentoOrderItemBase {
    /**
     * Unlike MagentoOrderItem, whose "items" key holds a list, here the same key maps to a single
     * MagentoOrderItem. It starts as a new object, but setItems accepts null.
     */
    @SerializedName("items")
    private MagentoOrderItem items = new MagentoOrderItem();

    /**
     * Returns the [MagentoOrderItem] object held by this item.
     */
    public final MagentoOrderItem getItems() {
        return items;
    }

    /**
     * Sets the [MagentoOrderItem] object held by this item.
     */
    public final void setItems(MagentoOrderItem magentoOrderItem) {
        items = magentoOrderItem;
    }
}
