package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

/**
 * The numeric fields start at 0 instead of null, but each setter accepts null. Callers that unbox
 * these values must still check for null.
 */
public final class MagentoMatchVendor {
    @SerializedName("rating")
    private Double rating = 0.0;

    @SerializedName("store_logo")
    private String storeLogo;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("total_products")
    private Integer totalProducts = 0;

    /**
     * With a default of 0, an unset vendor id reads the same as a vendor id of 0.
     */
    @SerializedName("vendor_id")
    private Integer vendorId = 0;

    /**
     * Returns the rating of the vendor as a double value.
     */
    public final Double getRating() {
        return this.rating;
    }

    /**
     * Returns the vendor's store logo as a string.
     */
    public final String getStoreLogo() {
        return this.storeLogo;
    }

    /**
     * Returns the name of the store as a string.
     */
    public final String getStoreName() {
        return this.storeName;
    }

    /**
     * Returns the total number of products.
     */
    public final Integer getTotalProducts() {
        return totalProducts;
    }

    /**
     * Get the ID of the vendor.
     */
    public final Integer getVendorId() {
        return vendorId;
    }

    /**
     * Set the rating of the object.
     */
    public final void setRating(Double rating) {
        this.rating = rating;
    }

    /**
     * Sets the store logo.
     */
    public final void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    /**
     * Sets the name of the store to the given string.
     */
    public final void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Set the total number of products.
     */
    public final void setTotalProducts(Integer totalProducts) {
        this.totalProducts = totalProducts;
    }

    /**
     * Set the vendor ID for an object.
     */
    public final void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }
}
