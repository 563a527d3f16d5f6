package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoVendor {
    @SerializedName("about")
    @Keep
    private String about;
    /**
     * Starts as an empty mutable list, so getBadges can be iterated without a null check when the
     * key is missing; an explicit JSON null or setBadges(null) still makes it null.
     */
    @SerializedName("badges")
    @Keep
    private List<MagentoBadges> badges = new ArrayList();
    @SerializedName("id")
    @Keep
    private Integer id;
    @SerializedName("isSelected")
    @Keep
    private boolean isSelected;
    @SerializedName("join_date")
    @Keep
    private String joinDate;
    /**
     * Primitive boolean, so an absent product_tax_included key reads as false.
     */
    @SerializedName("product_tax_included")
    @Keep
    private boolean product_tax_included;
    @SerializedName("rating")
    @Keep
    private Double rating;
    @SerializedName("rating_count")
    @Keep
    private Integer ratingCount;
    @SerializedName("refund_policy")
    @Keep
    private String refundPolicy;
    @SerializedName("shipping_policy")
    @Keep
    private String shippingPolicy;
    @SerializedName("short_description")
    @Keep
    private String shortDescription;
    @SerializedName("store_logo")
    @Keep
    private String storeLogo;
    @SerializedName("store_name")
    @Keep
    private String storeName;
    /**
     * Defaults to 0, and the copying constructor leaves it at 0, so a vendor built from a
     * follow-store object carries the store's id in id while this field stays 0.
     */
    @SerializedName("vendor_id")
    @Keep
    private Integer vendorId = 0;

    /**
     * Gson can construct through this no-argument constructor, which runs the field initializers,
     * so badges and vendorId get their defaults.
     */
    public MagentoVendor() {
    }

    /**
     * Copies only the vendor id, store name and store logo; for example, a store with vendorId 42
     * and storeName "A" yields id 42, storeName "A" and vendorId 0. A null store leaves id,
     * storeName and storeLogo null, and every other field keeps its default.
     */
    public MagentoVendor(MagentoVendorFollowStore store) {
        // store.getVendorId() returns a primitive int that is boxed here, so a store whose
        // vendor_id key was absent gives an id of 0, not null.
        this.id = store != null ? store.getVendorId() : null;
        this.storeName = store != null ? store.getStoreName() : null;
        this.storeLogo = store != null ? store.getStoreLogo() : null;
    }


    public final String getAbout() {
        return this.about;
    }

    public final List<MagentoBadges> getBadges() {
        return this.badges;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getJoinDate() {
        return this.joinDate;
    }

    /**
     * Keeps the underscore from the field name, so the accessor pair reads getProduct_tax_included
     * and setProduct_tax_included.
     */
    public final boolean getProduct_tax_included() {
        return this.product_tax_included;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final Integer getRatingCount() {
        return this.ratingCount;
    }

    public final String getRefundPolicy() {
        return this.refundPolicy;
    }

    public final String getShippingPolicy() {
        return this.shippingPolicy;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final String getStoreLogo() {
        return this.storeLogo;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final Integer getVendorId() {
        return this.vendorId;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAbout(String about) {
        this.about = about;
    }

    public final void setBadges(List<MagentoBadges> badges) {
        this.badges = badges;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public final void setProduct_tax_included(boolean product_tax_included) {
        this.product_tax_included = product_tax_included;
    }

    public final void setRating(Double rating) {
        this.rating = rating;
    }

    public final void setRatingCount(Integer ratingCount) {
        this.ratingCount = ratingCount;
    }

    public final void setRefundPolicy(String refundPolicy) {
        this.refundPolicy = refundPolicy;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setShippingPolicy(String shippingPolicy) {
        this.shippingPolicy = shippingPolicy;
    }

    public final void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public final void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public final void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public final void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }
}
