package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * This holds one option value. Every mapped field is boxed and stays null until set.
 */
@Keep
public final class MagentoValues {
    @c_2("enrich_point_earn")
    @Keep
    private Double enrichPointEarn;
    @c_2("enrich_point_pay")
    @Keep
    private Double enrichPointPay;
    @c_2("label")
    @Keep
    private String label;
    @c_2("option_type_id")
    @Keep
    private Integer optionTypeId;
    @c_2("price")
    @Keep
    private Double price;
    @c_2("price_type")
    @Keep
    private String priceType;
    @c_2("qty")
    @Keep
    private Integer qty;
    private boolean isSelected;
    @c_2("sku")
    @Keep
    private String sku;
    @c_2("sort_order")
    @Keep
    private Integer sortOrder;
    @c_2("title")
    @Keep
    private String title;

    /**
     * The no-argument form leaves every field null and isSelected false.
     */
    public MagentoValues() {
    }

    /**
     * The price is boxed here, so getPrice() is non-null after this constructor. All other mapped
     * fields stay null. For example, ("Large", 2.5) gives title "Large" and price 2.5.
     */
    public MagentoValues(String title, double price) {
        this.title = title;
        this.price = Double.valueOf(price);
    }


    public final Double getEnrichPointEarn() {
        return this.enrichPointEarn;
    }

    public final Double getEnrichPointPay() {
        return this.enrichPointPay;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getOptionTypeId() {
        return this.optionTypeId;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final String getPriceType() {
        return this.priceType;
    }

    public final Integer getQty() {
        return this.qty;
    }

    public final String getSku() {
        return this.sku;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setEnrichPointEarn(Double enrichPointEarn) {
        this.enrichPointEarn = enrichPointEarn;
    }

    public final void setEnrichPointPay(Double enrichPointPay) {
        this.enrichPointPay = enrichPointPay;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setOptionTypeId(Integer optionTypeId) {
        this.optionTypeId = optionTypeId;
    }

    public final void setPrice(Double price) {
        this.price = price;
    }

    public final void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public final void setQty(Integer qty) {
        this.qty = qty;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
