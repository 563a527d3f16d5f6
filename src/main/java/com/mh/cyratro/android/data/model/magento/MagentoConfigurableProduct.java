/*
 * Describes one configurable product read by Gson: id, name, sku, price, weight, media gallery,
 * attributes, stock, price range, a parent link and an untyped date range. The constructor gives
 * both lists an empty start, and their setters throw on null. The other reference fields stay null
 * until filled.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoConfigurableProduct {
    @SerializedName("attributes")
    @Keep
    private List<MagentoAttributes> attributes;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a map for an object, a list for
     * an array or a Double for a number. Readers must check the type before casting.
     */
    @SerializedName("date_range")
    @Keep
    private Object dateRange;
    /**
     * A primitive boolean that is false when absent. Nothing ties it to dateRange, so a value of
     * true can come with a null dateRange.
     */
    @SerializedName("has_date_range")
    @Keep
    private boolean has_date_range;
    /**
     * id is an Integer and stays null when the key is absent.
     */
    @SerializedName("id")
    @Keep
    private Integer id;
    @SerializedName("media_gallery")
    @Keep
    private List<MagentoMediaGallery> mediaGallery;
    @SerializedName("name")
    @Keep
    private String name;
    @SerializedName("parent_configurable")
    @Keep
    private MagentoParentConfigurable parentConfigurable;
    /**
     * price is a primitive double that reads 0.0 when absent, while weight is a Double that stays
     * null. Only weight can therefore show that no value was sent.
     */
    @SerializedName("price")
    @Keep
    private double price;
    @SerializedName("price_range")
    @Keep
    private MagentoPriceRange priceRange;
    @SerializedName("product_stock")
    @Keep
    private MagentoProductStock productStock;
    @SerializedName("sku")
    @Keep
    private String sku;
    @SerializedName("weight")
    @Keep
    private Double weight;

    public MagentoConfigurableProduct() {
        mediaGallery = new ArrayList<>();
        attributes = new ArrayList<>();
    }

    public final List<MagentoAttributes> getAttributes() {
        return attributes;
    }

    public final Object getDateRange() {
        return dateRange;
    }

    public final boolean getHas_date_range() {
        return has_date_range;
    }

    public final Integer getId() {
        return id;
    }

    public final List<MagentoMediaGallery> getMediaGallery() {
        return mediaGallery;
    }

    public final String getName() {
        return name;
    }

    public final MagentoParentConfigurable getParentConfigurable() {
        return parentConfigurable;
    }

    public final double getPrice() {
        return price;
    }

    public final MagentoPriceRange getPriceRange() {
        return priceRange;
    }

    public final MagentoProductStock getProductStock() {
        return productStock;
    }

    public final String getSku() {
        return sku;
    }

    public final Double getWeight() {
        return weight;
    }

    public final void setAttributes(List<MagentoAttributes> attributes) {
        Intrinsics.checkNotNullParameter(attributes, "<set-?>");
        this.attributes = attributes;
    }

    public final void setDateRange(Object dateRange) {
        this.dateRange = dateRange;
    }

    public final void setHas_date_range(boolean has_date_range) {
        this.has_date_range = has_date_range;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMediaGallery(List<MagentoMediaGallery> mediaGallery) {
        Intrinsics.checkNotNullParameter(mediaGallery, "<set-?>");
        this.mediaGallery = mediaGallery;
    }

    /**
     * setName, like every setter for a reference field other than the two lists, accepts null.
     */
    public final void setName(String name) {
        this.name = name;
    }

    public final void setParentConfigurable(MagentoParentConfigurable parentConfigurable) {
        this.parentConfigurable = parentConfigurable;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPriceRange(MagentoPriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public final void setProductStock(MagentoProductStock productStock) {
        this.productStock = productStock;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setWeight(Double weight) {
        this.weight = weight;
    }
}
