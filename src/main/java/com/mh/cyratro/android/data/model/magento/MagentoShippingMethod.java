/*
 * Describes one shipping option: carrier and method codes and titles, availability, amounts with
 * and without tax, an error message and a shipping point value, each under its snake_case JSON
 * key. The carrier field holds further instances of this same class, so one object can nest a list
 * of options.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoShippingMethod {

    /**
     * Boxed, so it is null when the key is missing, whereas priceInclTax and shipping_point are
     * primitives that read as 0.0 instead.
     */
    @SerializedName("amount")
    @Keep
    private Double amount;

    @SerializedName("available")
    @Keep
    private Boolean available;

    /**
     * Kept as a String, unlike the Double amount, so any arithmetic must parse it first.
     */
    @SerializedName("base_amount")
    @Keep
    private String baseAmount;

    /**
     * Has no setter and no initial list, so it is filled only by parsing and is null when the key
     * is absent.
     */
    @SerializedName("carrier")
    @Keep
    private ArrayList<MagentoShippingMethod> carrier;

    /**
     * carrierCode and carrier_type also have no setters, so they are set only through parsing.
     */
    @SerializedName("carrier_code")
    @Keep
    private String carrierCode;

    @SerializedName("carrier_type")
    @Keep
    private String carrier_type;

    @SerializedName("carrier_title")
    @Keep
    private String carriertitle;

    @SerializedName("error_message")
    @Keep
    private String errorMessage;

    @SerializedName("method_code")
    @Keep
    private String methodCode;

    @SerializedName("method_title")
    @Keep
    private String method_title;

    @SerializedName("price_excl_tax")
    @Keep
    private Double priceExclTax;

    /**
     * Primitive double, so a missing key or a JSON null leaves 0.0, and a zero price cannot be
     * told apart from an absent one.
     */
    @SerializedName("price_incl_tax")
    @Keep
    private double priceInclTax;

    @SerializedName("shipping_point")
    @Keep
    private double shipping_point;

    public final Double getAmount() {
        return amount;
    }

    public final Boolean getAvailable() {
        return available;
    }

    public final String getBaseAmount() {
        return baseAmount;
    }

    public final ArrayList<MagentoShippingMethod> getCarrier() {
        return carrier;
    }

    public final String getCarrierCode() {
        return carrierCode;
    }

    public final String getCarrier_type() {
        return carrier_type;
    }

    public final String getCarriertitle() {
        return carriertitle;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getMethodCode() {
        return methodCode;
    }

    public final String getMethod_title() {
        return method_title;
    }

    public final Double getPriceExclTax() {
        return priceExclTax;
    }

    public final double getPriceInclTax() {
        return priceInclTax;
    }

    public final double getShipping_point() {
        return shipping_point;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setAvailable(Boolean available) {
        this.available = available;
    }

    public final void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public final void setCarriertitle(String carriertitle) {
        this.carriertitle = carriertitle;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public final void setMethod_title(String method_title) {
        this.method_title = method_title;
    }

    public final void setPriceExclTax(Double priceExclTax) {
        this.priceExclTax = priceExclTax;
    }

    public final void setPriceInclTax(double priceInclTax) {
        this.priceInclTax = priceInclTax;
    }

    public final void setShipping_point(double shipping_point) {
        this.shipping_point = shipping_point;
    }
}
