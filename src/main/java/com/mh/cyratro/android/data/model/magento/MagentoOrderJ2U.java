/*
 * Holds one J2U order record that Gson reads from or writes to JSON, with each field bound to the
 * snake_case key in its SerializedName. There is no logic here: every getter returns its field as
 * stored and every setter overwrites it without checks. Any field can therefore be null when its
 * key is absent from the JSON or was never set.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Marked to be kept so a code shrinker neither removes nor renames the class, which Gson builds by
 * reflection. The same mark on each field keeps fields that are only ever read reflectively.
 */
@Keep
public final class MagentoOrderJ2U {

    @SerializedName("booking_no")
    @Keep
    private String bookingNo;

    @SerializedName("delivery_type")
    @Keep
    private String delivery_type;

    @SerializedName("first_name")
    @Keep
    private String firstName;

    @SerializedName("flight_datetime")
    @Keep
    private String flightDatetime;

    @SerializedName("flight_no")
    @Keep
    private String flightNo;

    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("last_name")
    @Keep
    private String lastName;

    @SerializedName("order_id")
    @Keep
    private String orderId;

    @SerializedName("pickup_point")
    @Keep
    private String pickupPoint;

    /**
     * Boxed rather than int, so a missing quantity stays null instead of reading as 0. Callers
     * that unbox it must check for null first.
     */
    @SerializedName("qty")
    @Keep
    private Integer qty;

    /**
     * Both shipping values are boxed doubles, so they also come back null when their keys are
     * absent, and unboxing them then throws.
     */
    @SerializedName("shipping_amount")
    @Keep
    private Double shipping_amount;

    @SerializedName("shipping_point")
    @Keep
    private Double shipping_point;

    public final String getBookingNo() {
        return bookingNo;
    }

    /**
     * The accessor names keep the field's underscore. The setter's parameter uses camelCase but
     * writes this same field.
     */
    public final String getDelivery_type() {
        return this.delivery_type;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getFlightDatetime() {
        return flightDatetime;
    }

    public final String getFlightNo() {
        return flightNo;
    }

    public final String getId() {
        return id;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getPickupPoint() {
        return pickupPoint;
    }

    public final Integer getQty() {
        return qty;
    }

    public final Double getShipping_amount() {
        return this.shipping_amount;
    }

    public final Double getShipping_point() {
        return this.shipping_point;
    }

    public final void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public final void setDelivery_type(String deliveryType) {
        this.delivery_type = deliveryType;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setFlightDatetime(String flightDatetime) {
        this.flightDatetime = flightDatetime;
    }

    public final void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPickupPoint(String pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    public final void setQty(Integer qty) {
        this.qty = qty;
    }

    public final void setShipping_amount(Double shippingAmount) {
        this.shipping_amount = shippingAmount;
    }

    public final void setShipping_point(Double shippingPoint) {
        this.shipping_point = shippingPoint;
    }
}
