package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * product and vendorId may be null. wishlistId starts as an empty string, and its setter passes
 * the value through Intrinsics.checkNotNullParameter before storing it.
 */
@Keep
public final class MagentoWishlist {

    @SerializedName("product")
    @Keep
    private MagentoWishListProduct product;

    @SerializedName("vendorId")
    @Keep
    private String vendorId;

    @SerializedName("wishlistId")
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
        Intrinsics.checkNotNullParameter(wishlistId, "<set-?>");
        this.wishlistId = wishlistId;
    }
}
