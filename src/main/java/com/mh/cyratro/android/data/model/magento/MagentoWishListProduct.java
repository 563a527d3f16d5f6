/*
 * Adds a product_links string to MagentoProductBase. It starts as an empty string, and its setter
 * throws NullPointerException on null through checkNotNullParameter.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MagentoWishListProduct extends MagentoProductBase {

    @SerializedName("product_links")
    @Keep
    private String productLinks = "";

    public final String getProductLinks() {
        return this.productLinks;
    }

    public final void setProductLinks(String productLinks) {
        Intrinsics.checkNotNullParameter(productLinks, "<set-?>");
        this.productLinks = productLinks;
    }
}
