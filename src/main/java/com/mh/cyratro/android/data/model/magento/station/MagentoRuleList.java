/*
 * Carries the booking rules sent with the station list: an adult-to-child ratio, limits on
 * passengers per purchase and on advance booking, a latest bookable date, the product id and SKU,
 * and how many days a ticket stays valid. Gson fills the fields from snake_case keys, and plain
 * getters and setters read and replace them without any checks.
 */
package com.mh.cyratro.android.data.model.magento.station;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class MagentoRuleList {
    /**
     * A boxed Integer, so an absent key reads as null rather than 0. monthsOfAdvancedBooking and
     * productId are boxed the same way.
     */
    @Keep
    @SerializedName(value = "adult_to_child_ratio")
    private Integer adultToChildRatio;

    @Keep
    @SerializedName(value = "max_bookable_journey_date")
    private String maxBookableJourneyDate;

    /**
     * A primitive int, so an absent "max_pax_per_purchase" becomes 0 and cannot be told apart from
     * a real zero, unlike the boxed fields here; ticketValidDays behaves the same.
     */
    @Keep
    @SerializedName(value = "max_pax_per_purchase")
    private int maxPaxPerPurchase;

    @Keep
    @SerializedName(value = "months_of_advanced_booking")
    private Integer monthsOfAdvancedBooking;

    @Keep
    @SerializedName(value = "product_id")
    private Integer productId;

    @Keep
    @SerializedName(value = "product_sku")
    private String productSku;

    @Keep
    @SerializedName(value = "ticket_valid_days")
    private int ticketValidDays;

    /**
     * Returns the boxed value as is, so assigning a null result to an int throws
     * NullPointerException during unboxing.
     */
    public final Integer getAdultToChildRatio() {
        return this.adultToChildRatio;
    }

    /**
     * The date arrives as an unparsed string.
     */
    public final String getMaxBookableJourneyDate() {
        return this.maxBookableJourneyDate;
    }

    public final int getMaxPaxPerPurchase() {
        return this.maxPaxPerPurchase;
    }

    public final Integer getMonthsOfAdvancedBooking() {
        return this.monthsOfAdvancedBooking;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    public final String getProductSku() {
        return this.productSku;
    }

    public final int getTicketValidDays() {
        return this.ticketValidDays;
    }

    public final void setAdultToChildRatio(Integer adultToChildRatio) {
        this.adultToChildRatio = adultToChildRatio;
    }

    public final void setMaxBookableJourneyDate(String maxBookableJourneyDate) {
        this.maxBookableJourneyDate = maxBookableJourneyDate;
    }

    public final void setMaxPaxPerPurchase(int maxPaxPerPurchase) {
        this.maxPaxPerPurchase = maxPaxPerPurchase;
    }

    public final void setMonthsOfAdvancedBooking(Integer monthsOfAdvancedBooking) {
        this.monthsOfAdvancedBooking = monthsOfAdvancedBooking;
    }

    public final void setProductId(Integer productId) {
        this.productId = productId;
    }

    public final void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public final void setTicketValidDays(int ticketValidDays) {
        this.ticketValidDays = ticketValidDays;
    }
}
