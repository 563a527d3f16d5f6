package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A configurable product with its attributes, media, price, stock and optional date range.
 */
@Keep
public final class MagentoConfigurableProduct {
    @c_2("attributes")
    @Keep
    private List<MagentoAttributes> attributes;
    /**
     * dateRange is typed Object, so cast it only after an instanceof check. has_date_range is a
     * separate primitive flag that reads false until set, whether or not dateRange is null.
     */
    @c_2("date_range")
    @Keep
    private Object dateRange;
    @c_2("has_date_range")
    @Keep
    private boolean has_date_range;
    @c_2("id")
    @Keep
    private Integer id;
    @c_2("media_gallery")
    @Keep
    private List<MagentoMediaGallery> mediaGallery;
    @c_2("name")
    @Keep
    private String name;
    @c_2("parent_configurable")
    @Keep
    private MagentoParentConfigurable parentConfigurable;
    /**
     * price is a primitive double and reads 0.0 when unset, so a zero price cannot be told apart
     * from a missing one. By contrast, weight and id are boxed and stay null until set.
     */
    @c_2("price")
    @Keep
    private double price;
    @c_2("price_range")
    @Keep
    private MagentoPriceRange priceRange;
    @c_2("product_stock")
    @Keep
    private MagentoProductStock productStock;
    @c_2("sku")
    @Keep
    private String sku;
    @c_2("weight")
    @Keep
    private Double weight;

    /**
     * mediaGallery and attributes start as empty lists. Every other object field stays null until
     * it is set.
     */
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

    /**
     * Stores the list passed in, not a copy, as setMediaGallery also does.
     */
    public final void setAttributes(List<MagentoAttributes> attributes) {
        m_2.j(attributes, "<set-?>");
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
        m_2.j(mediaGallery, "<set-?>");
        this.mediaGallery = mediaGallery;
    }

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
