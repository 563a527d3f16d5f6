package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoValues {
    @SerializedName("enrich_point_earn")
    @Keep
    private Double enrichPointEarn;
    @SerializedName("enrich_point_pay")
    @Keep
    private Double enrichPointPay;
    @SerializedName("label")
    @Keep
    private String label;
    @SerializedName("option_type_id")
    @Keep
    private Integer optionTypeId;
    @SerializedName("price")
    @Keep
    private Double price;
    @SerializedName("price_type")
    @Keep
    private String priceType;
    @SerializedName("qty")
    @Keep
    private Integer qty;
    private boolean isSelected;
    @SerializedName("sku")
    @Keep
    private String sku;
    @SerializedName("sort_order")
    @Keep
    private Integer sortOrder;
    @SerializedName("title")
    @Keep
    private String title;

    /**
     * Gives Gson a no-argument constructor; every field starts null except isSelected, which
     * starts false.
     */
    public MagentoValues() {
    }

    /**
     * Boxes the primitive price, so getPrice never returns null for objects built here; for
     * example, new MagentoValues("Small", 2.5) gives a getPrice() of 2.5 and a null label, sku and
     * qty.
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
