package com.mh.cyratro.android.data.model.magento;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.calendar.FontManager;
import app.util.CyratroTextUtils;

/**
 * A product's price range (JSON "price_range"): prices in currencyCode and the Enrich points to
 * pay or earn. getEnrichPoint and getOriginalEnrichPoint format the payable points, plus an
 * optional pay-back credit, with the localized "cyratro_setting_enrich_point" text.
 */
public final class MagentoPriceRange {
    @Keep
    @SerializedName("price")
    private double price;

    @Keep
    @SerializedName("min_price")
    private Double minPrice;

    @Keep
    @SerializedName("special_price")
    private Double specialPrice;

    @Keep
    @SerializedName("currency_code")
    private String currencyCode;

    @Keep
    @SerializedName("discount_percent")
    private int discountPercent;

    @Keep
    @SerializedName("enrich_point_pay")
    private double enrichPointPay;

    @Keep
    @SerializedName("original_enrich_point_pay")
    private double original_enrich_point_pay;

    @Keep
    @SerializedName("enrich_point_earn")
    private double enrichPointEarn;

    public final double getPrice() {
        return this.price;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final Double getMinPrice() {
        return this.minPrice;
    }

    public final Double getSpecialPrice() {
        return this.specialPrice;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final int getDiscountPercent() {
        return this.discountPercent;
    }

    public final double getEnrichPointPay() {
        return this.enrichPointPay;
    }

    public final void setEnrichPointPay(double enrichPointPay) {
        this.enrichPointPay = enrichPointPay;
    }

    public final double getOriginal_enrich_point_pay() {
        return this.original_enrich_point_pay;
    }

    public final double getEnrichPointEarn() {
        return this.enrichPointEarn;
    }

    public final String getEnrichPoint(Context context) {
        return getEnrichPoint(context, 0.0d);
    }

    public final String getEnrichPoint(Context context, double payBackCredit) {
        return String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_setting_enrich_point"),
                CyratroTextUtils.INSTANCE.formatPoints(this.enrichPointPay + payBackCredit));
    }

    public final String getOriginalEnrichPoint(Context context) {
        return getOriginalEnrichPoint(context, 0.0d);
    }

    public final String getOriginalEnrichPoint(Context context, double payBackCredit) {
        return String.format(FontManager.INSTANCE.getLocalizedString(context, "cyratro_setting_enrich_point"),
                CyratroTextUtils.INSTANCE.formatPoints(this.original_enrich_point_pay + payBackCredit));
    }
}
