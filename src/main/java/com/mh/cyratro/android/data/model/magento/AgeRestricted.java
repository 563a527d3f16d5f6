/*
 * Holds the product ids listed under the JSON key products. The list starts empty and setProducts
 * rejects null, so getProducts is non-null after construction.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class AgeRestricted {
    @SerializedName("products")
    private List<Integer> products = new ArrayList<>();

    public final List<Integer> getProducts() {
        return this.products;
    }


    public final void setProducts(List<Integer> products) {
        Intrinsics.checkNotNullParameter(products, "<set-?>");
        this.products = products;
    }
}
