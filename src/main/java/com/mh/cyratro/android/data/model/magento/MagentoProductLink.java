/*
 * Describes one link from the product named by sku to another product named by linked_product_sku
 * and linked_product_type, with a link type, a position, a quantity, a price and option fields
 * such as option_id, price_type, is_default and can_change_quantity. Each field maps to the JSON
 * key in its SerializedName, and each getter and setter stores and returns the value unchanged.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoProductLink {

    @Keep
    @SerializedName("sku")
    private String sku;

    @Keep
    @SerializedName("link_type")
    private String linkType;

    @Keep
    @SerializedName("linked_product_sku")
    private String linkedProductSku;

    @Keep
    @SerializedName("linked_product_type")
    private String linkedProductType;

    /**
     * Position and price are primitives, so a missing key or a JSON null reads as 0 or 0.0 and
     * cannot be told apart from a real zero.
     */
    @Keep
    @SerializedName("position")
    private int position;

    /**
     * No default instance is created here, so this is null whenever the JSON omits it.
     */
    @Keep
    @SerializedName("extension_attributes")
    private MagentoExtensionAttributes extensionAttributes;

    /**
     * Boxed, as are optionId and priceType, so each is null when its key is absent, and unboxing
     * one into an int then throws a NullPointerException.
     */
    @Keep
    @SerializedName("qty")
    private Integer qty;

    @Keep
    @SerializedName("id")
    private String id;

    @Keep
    @SerializedName("price")
    private double price;

    @Keep
    @SerializedName("option_id")
    private Integer optionId;

    @Keep
    @SerializedName("price_type")
    private Integer priceType;

    /**
     * A three-state Boolean read through isDefault() and written through setDefault(); it is null
     * when absent, so a direct test such as if (link.isDefault()) throws unless it is checked
     * first.
     */
    @Keep
    @SerializedName("is_default")
    private Boolean isDefault;

    /**
     * An Integer, not a Boolean, so the getter returns the raw number, or null when the key is
     * absent.
     */
    @Keep
    @SerializedName("can_change_quantity")
    private Integer canChangeQuantity;

    public final Integer getCanChangeQuantity() {
        return this.canChangeQuantity;
    }

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return this.extensionAttributes;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLinkType() {
        return this.linkType;
    }

    public final String getLinkedProductSku() {
        return this.linkedProductSku;
    }

    public final String getLinkedProductType() {
        return this.linkedProductType;
    }

    public final Integer getOptionId() {
        return this.optionId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final double getPrice() {
        return this.price;
    }

    public final Integer getPriceType() {
        return this.priceType;
    }

    public final Integer getQty() {
        return this.qty;
    }

    public final String getSku() {
        return this.sku;
    }

    public final Boolean isDefault() {
        return this.isDefault;
    }

    public final void setCanChangeQuantity(Integer canChangeQuantity) {
        this.canChangeQuantity = canChangeQuantity;
    }

    public final void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public final void setLinkedProductSku(String linkedProductSku) {
        this.linkedProductSku = linkedProductSku;
    }

    public final void setLinkedProductType(String linkedProductType) {
        this.linkedProductType = linkedProductType;
    }

    public final void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public final void setQty(Integer qty) {
        this.qty = qty;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }
}
