package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

/**
 * Adds only productLinks to MagentoProductBase. The links are held as one string that starts
 * empty.
 */
@Keep
public final class MagentoWishListProduct extends MagentoProductBase {

    @c_2("product_links")
    @Keep
    private String productLinks = "";

    public final String getProductLinks() {
        return this.productLinks;
    }

    public final void setProductLinks(String productLinks) {
        m_2.j(productLinks, "<set-?>");
        this.productLinks = productLinks;
    }
}
