/*
 * Extends the shared product base with the list of product links that Gson reads under
 * product_links. The list starts empty, and its setter refuses null through Kotlin's parameter
 * check.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoProduct extends MagentoProductBase {

    @SerializedName("product_links")
    @Keep
    private List<MagentoProductLink> productLinks = new ArrayList<>();

    public final List<MagentoProductLink> getProductLinks() {
        return this.productLinks;
    }

    public final void setProductLinks(List<MagentoProductLink> productLinks) {
        Intrinsics.checkNotNullParameter(productLinks, "<set-?>");
        this.productLinks = productLinks;
    }
}
