package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds only product links to MagentoProductBase. The list starts empty and is returned as-is, so a
 * caller's changes alter this product.
 */
@Keep
public final class MagentoProduct extends MagentoProductBase {

    @c_2("product_links")
    @Keep
    private List<MagentoProductLink> productLinks = new ArrayList<>();

    public final List<MagentoProductLink> getProductLinks() {
        return this.productLinks;
    }

    public final void setProductLinks(List<MagentoProductLink> productLinks) {
        m_2.j(productLinks, "<set-?>");
        this.productLinks = productLinks;
    }
}
