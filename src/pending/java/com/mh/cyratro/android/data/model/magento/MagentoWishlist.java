package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

/**
 * product and vendorId may be null. wishlistId starts as an empty string, and its setter passes
 * the value through m_2.j before storing it.
 */
@Keep
public final class MagentoWishlist {

    @c_2("product")
    @Keep
    private MagentoWishListProduct product;

    @c_2("vendorId")
    @Keep
    private String vendorId;

    @c_2("wishlistId")
    @Keep
    private String wishlistId = "";

    public final MagentoWishListProduct getProduct() {
        return this.product;
    }

    public final String getVendorId() {
        return this.vendorId;
    }

    public final String getWishlistId() {
        return this.wishlistId;
    }

    public final void setProduct(MagentoWishListProduct product) {
        this.product = product;
    }

    public final void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public final void setWishlistId(String wishlistId) {
        m_2.j(wishlistId, "<set-?>");
        this.wishlistId = wishlistId;
    }
}
