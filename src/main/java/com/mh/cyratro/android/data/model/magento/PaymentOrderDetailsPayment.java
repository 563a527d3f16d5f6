/*
 * Holds the payment part of an order-details response as Gson reads it, with each field bound to a
 * JSON key by @SerializedName and read or replaced through plain getters and setters. Most amounts
 * are boxed Doubles that stay null when the response leaves them out. Shipping amount and captured
 * shipping are primitives and read 0.0 instead. Point balance and points used each have two
 * readers: a raw one that returns the stored string and a normalizing one that turns null or empty
 * into "0".
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class PaymentOrderDetailsPayment {

    @SerializedName("account_status")
    @Keep
    private String accountStatus;

    /**
     * Starts as an empty list, so a response without this key gives an empty list instead of null;
     * an explicit JSON null still replaces it with null.
     */
    @SerializedName("additional_information")
    @Keep
    private ArrayList<String> additionalInformation = new ArrayList<>();

    /**
     * This and the other boxed Double amounts read as null when the key is missing, so callers
     * must check for null before unboxing or doing arithmetic.
     */
    @SerializedName("amount_ordered")
    @Keep
    private Double amountOrdered;

    @SerializedName("amount_paid")
    @Keep
    private Double amountPaid;

    @SerializedName("amount_paid_balance")
    @Keep
    private Double amount_paid_balance;

    @SerializedName("amount_point_paid")
    @Keep
    private Double amount_point_paid;

    @SerializedName("base_amount_ordered")
    @Keep
    private Double baseAmountOrdered;

    @SerializedName("base_amount_paid")
    @Keep
    private Double baseAmountPaid;

    @SerializedName("base_amount_paid_online")
    @Keep
    private Double baseAmountPaidOnline;

    @SerializedName("base_shipping_amount")
    @Keep
    private Double baseShippingAmount;

    @SerializedName("base_shipping_captured")
    @Keep
    private Double baseShippingCaptured;

    /**
     * Card fields are strings, so a string value such as "0042" keeps its leading zeros.
     */
    @SerializedName("cc_exp_year")
    @Keep
    private String ccExpYear;

    @SerializedName("cc_last4")
    @Keep
    private String ccLast4;

    @SerializedName("cc_ss_start_month")
    @Keep
    private String ccSsStartMonth;

    @SerializedName("cc_ss_start_year")
    @Keep
    private String ccSsStartYear;

    /**
     * Boxed Integer, so a missing id stays null rather than becoming 0.
     */
    @SerializedName("entity_id")
    @Keep
    private Integer entityId;

    @SerializedName("increment_id")
    @Keep
    private String increment_id;

    @SerializedName("method")
    @Keep
    private String method;

    @SerializedName("parent_id")
    @Keep
    private Integer parentId;

    @SerializedName("payment_method_detail")
    @Keep
    private String paymentMethodDetail;

    @SerializedName("payment_method")
    @Keep
    private String payment_method;

    @SerializedName("payment_type")
    @Keep
    private String payment_type;

    /**
     * Points arrive as strings, not numbers; getPointBalance and getPointUsed give a "0" fallback
     * for null or empty values.
     */
    @SerializedName("point_balance")
    @Keep
    private String point_balance;

    @SerializedName("point_used")
    @Keep
    private String point_used;

    /**
     * Primitive double, so a missing key leaves 0.0 and no null can be stored; an absent shipping
     * amount cannot be told apart from a real zero.
     */
    @SerializedName("shipping_amount")
    @Keep
    private double shippingAmount;

    @SerializedName("shipping_captured")
    @Keep
    private double shippingCaptured;

    @SerializedName("shipping_point")
    @Keep
    private String shippingPoint;

    public final String getAccountStatus() {
        return accountStatus;
    }

    public final void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public final ArrayList<String> getAdditionalInformation() {
        return additionalInformation;
    }

    public final void setAdditionalInformation(ArrayList<String> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public final Double getAmountOrdered() {
        return amountOrdered;
    }

    public final void setAmountOrdered(Double amountOrdered) {
        this.amountOrdered = amountOrdered;
    }

    public final Double getAmountPaid() {
        return amountPaid;
    }

    public final void setAmountPaid(Double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public final Double getAmount_paid_balance() {
        return amount_paid_balance;
    }

    public final void setAmount_paid_balance(Double amount_paid_balance) {
        this.amount_paid_balance = amount_paid_balance;
    }

    public final Double getAmount_point_paid() {
        return amount_point_paid;
    }

    public final void setAmount_point_paid(Double amount_point_paid) {
        this.amount_point_paid = amount_point_paid;
    }

    public final Double getBaseAmountOrdered() {
        return baseAmountOrdered;
    }

    public final void setBaseAmountOrdered(Double baseAmountOrdered) {
        this.baseAmountOrdered = baseAmountOrdered;
    }

    public final Double getBaseAmountPaid() {
        return baseAmountPaid;
    }

    public final void setBaseAmountPaid(Double baseAmountPaid) {
        this.baseAmountPaid = baseAmountPaid;
    }

    public final Double getBaseAmountPaidOnline() {
        return baseAmountPaidOnline;
    }

    public final void setBaseAmountPaidOnline(Double baseAmountPaidOnline) {
        this.baseAmountPaidOnline = baseAmountPaidOnline;
    }

    public final Double getBaseShippingAmount() {
        return baseShippingAmount;
    }

    public final void setBaseShippingAmount(Double baseShippingAmount) {
        this.baseShippingAmount = baseShippingAmount;
    }

    public final Double getBaseShippingCaptured() {
        return baseShippingCaptured;
    }

    public final void setBaseShippingCaptured(Double baseShippingCaptured) {
        this.baseShippingCaptured = baseShippingCaptured;
    }

    public final String getCcExpYear() {
        return ccExpYear;
    }

    public final void setCcExpYear(String ccExpYear) {
        this.ccExpYear = ccExpYear;
    }

    public final String getCcLast4() {
        return ccLast4;
    }

    public final void setCcLast4(String ccLast4) {
        this.ccLast4 = ccLast4;
    }

    public final String getCcSsStartMonth() {
        return ccSsStartMonth;
    }

    public final void setCcSsStartMonth(String ccSsStartMonth) {
        this.ccSsStartMonth = ccSsStartMonth;
    }

    public final String getCcSsStartYear() {
        return ccSsStartYear;
    }

    public final void setCcSsStartYear(String ccSsStartYear) {
        this.ccSsStartYear = ccSsStartYear;
    }

    public final Integer getEntityId() {
        return entityId;
    }

    public final void setEntityId(Integer entityId) {
        this.entityId = entityId;
    }

    public final String getIncrement_id() {
        return increment_id;
    }

    public final void setIncrement_id(String increment_id) {
        this.increment_id = increment_id;
    }

    public final String getMethod() {
        return method;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final Integer getParentId() {
        return parentId;
    }

    public final void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public final String getPaymentMethodDetail() {
        return paymentMethodDetail;
    }

    public final void setPaymentMethodDetail(String paymentMethodDetail) {
        this.paymentMethodDetail = paymentMethodDetail;
    }

    public final String getPayment_method() {
        return payment_method;
    }

    public final void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public final String getPayment_type() {
        return payment_type;
    }

    public final void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    /**
     * Null or empty gives "0", otherwise the stored text: null → "0", "" → "0", "120" → "120"; a
     * blank " " is not empty and comes back unchanged.
     */
    public final String getPointBalance() {
        return (point_balance == null || point_balance.isEmpty()) ? "0" : point_balance;
    }

    /**
     * Same fallback as getPointBalance, applied to points used: null or "" → "0", "50" → "50".
     */
    public final String getPointUsed() {
        return (point_used == null || point_used.isEmpty()) ? "0" : point_used;
    }

    /**
     * Raw value with no fallback, so it may be null or empty; use getPointBalance where a
     * number-like string is needed.
     */
    public final String getPoint_balance() {
        return point_balance;
    }

    public final void setPoint_balance(String point_balance) {
        this.point_balance = point_balance;
    }

    /**
     * Raw value with no fallback; getPointUsed is the form that never returns null.
     */
    public final String getPoint_used() {
        return point_used;
    }

    public final void setPoint_used(String point_used) {
        this.point_used = point_used;
    }

    /**
     * Never null; 0.0 when the response had no shipping amount.
     */
    public final double getShippingAmount() {
        return shippingAmount;
    }

    public final void setShippingAmount(double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public final double getShippingCaptured() {
        return shippingCaptured;
    }

    public final void setShippingCaptured(double shippingCaptured) {
        this.shippingCaptured = shippingCaptured;
    }

    public final String getShippingPoint() {
        return shippingPoint;
    }

    public final void setShippingPoint(String shippingPoint) {
        this.shippingPoint = shippingPoint;
    }

}
