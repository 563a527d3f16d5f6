/*
 * Pairs a list of products with the MagentoShipping that carries them, read from "items" and
 * "shipping". The items list starts empty and its setter rejects null, while shipping stays null
 * until it is set or parsed.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoShippingAssignments {

    @SerializedName("items")
    @Keep
    private ArrayList<MagentoProduct> items = new ArrayList<>();

    @SerializedName("shipping")
    @Keep
    private MagentoShipping shipping;

    public final ArrayList<MagentoProduct> getItems() {
        return items;
    }

    public final MagentoShipping getShipping() {
        return shipping;
    }

    public final void setItems(ArrayList<MagentoProduct> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");

        this.items = items;
    }

    public final void setShipping(MagentoShipping shipping) {
        this.shipping = shipping;
    }
}
