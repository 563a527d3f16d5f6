/*
 * An order item that holds further order items of its own kind under "items", so items can nest
 * into a tree.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MagentoOrderItem extends MagentoOrderItemBase {

    @SerializedName("items")
    @Keep
    private List<? extends MagentoOrderItem> items = new ArrayList();

    public final List<MagentoOrderItem> getItems() {
        // Unchecked cast from the wildcard type; the stored list itself is returned, not a copy.
        return (List<MagentoOrderItem>) items;
    }

    public final void setItems(List<? extends MagentoOrderItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        items = list;
    }
}
