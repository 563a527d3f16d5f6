/*
 * Models one voucher record, with @SerializedName binding twelve fields to JSON keys and getters
 * and setters giving access. The class is not final so that MagentoVoucherDetails can extend it
 * with more fields, but every accessor is final, so a subclass inherits them unchanged. A JSON
 * reader that fills fields directly bypasses the setters, so their null checks only guard calls
 * made in code.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class MagentoVoucher {

    @SerializedName("external_booking_id")
    @Keep
    private String external_booking_id;

    /**
     * id and orderId start as empty strings, and their setters pass the value through Intrinsics.checkNotNullParameter before
     * storing it. The remaining fields start null.
     */
    @SerializedName("id")
    @Keep
    private String id = "";

    /**
     * indexId is a boxed Integer, so it stays null when the key is absent instead of defaulting to
     * 0. Unboxing it to an int without a check throws NullPointerException.
     */
    @SerializedName("indexId")
    @Keep
    private Integer indexId;

    @SerializedName("name")
    @Keep
    private String name;

    @SerializedName("orderId")
    @Keep
    private String orderId = "";

    /**
     * Both dates are kept as raw strings and nothing here parses them. purchased_date keeps the
     * key's spelling as its field name, while the redeemed_date key maps to the field
     * redeemedDate.
     */
    @SerializedName("purchased_date")
    @Keep
    private String purchased_date;

    @SerializedName("redeemed_date")
    @Keep
    private String redeemedDate;

    @SerializedName("sku")
    @Keep
    private String sku;

    /**
     * status, type and validity are free strings, and the class enforces no set of allowed values
     * for them.
     */
    @SerializedName("status")
    @Keep
    private String status;

    @SerializedName("type")
    @Keep
    private String type;

    @SerializedName("validity")
    @Keep
    private String validity;

    @SerializedName("voucherImg")
    @Keep
    private String voucherImg;

    public final String getExternal_booking_id() {
        return this.external_booking_id;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getIndexId() {
        return this.indexId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPurchased_date() {
        return this.purchased_date;
    }

    public final String getRedeemedDate() {
        return this.redeemedDate;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValidity() {
        return this.validity;
    }

    public final String getVoucherImg() {
        return this.voucherImg;
    }

    public final void setExternal_booking_id(String external_booking_id) {
        this.external_booking_id = external_booking_id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setIndexId(Integer indexId) {
        this.indexId = indexId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Passing null makes checkNotNullParameter throw NullPointerException before the assignment,
     * so the previous orderId stays in place.
     */
    public final void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public final void setPurchased_date(String purchased_date) {
        this.purchased_date = purchased_date;
    }

    public final void setRedeemedDate(String redeemedDate) {
        this.redeemedDate = redeemedDate;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValidity(String validity) {
        this.validity = validity;
    }

    public final void setVoucherImg(String voucherImg) {
        this.voucherImg = voucherImg;
    }
}
