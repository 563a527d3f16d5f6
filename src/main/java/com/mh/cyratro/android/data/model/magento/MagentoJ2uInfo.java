package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import androidx.annotation.Keep;

/**
 * Every field is an optional String with no default, so each getter may return null and must be
 * checked before use.
 */
@Keep
public final class MagentoJ2uInfo {
    @Expose
    @SerializedName("booking_no")
    private String bookingNo;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    /**
     * The flight date and time stay as raw text. Nothing here parses or checks the format, so any
     * parsing is left to the caller.
     */
    @Expose
    @SerializedName("flight_datetime")
    private String flightDatetime;

    @Expose
    @SerializedName("flight_no")
    private String flightNo;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    /**
     * The JSON key is "i_d", not "id". The accessors follow the field name as getiD and setiD.
     */
    @Expose
    @SerializedName("i_d")
    private String iD;

    /**
     * The order id is held as a String here, while other models such as MagentoOptions keep their
     * ids as Integer.
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("pickup_point")
    private String pickupPoint;

    /**
     * Returns the booking number as a String.
     */
    public final String getBookingNo() {
        return bookingNo;
    }

    /**
     * Returns the first name as a String.
     */
    public final String getFirstName() {
        return firstName;
    }

    /**
     * Returns the flight's date and time as a String.
     */
    public final String getFlightDatetime() {
        return flightDatetime;
    }

    /**
     * Returns the flight number as a String.
     */
    public final String getFlightNo() {
        return flightNo;
    }

    /**
     * Returns the last name.
     */
    public final String getLastName() {
        return lastName;
    }

    /**
     * Returns the order ID as a String.
     *
     * @return a String representing the order ID.
     */
    public final String getOrderId() {
        return orderId;
    }

    /**
     * Returns the pickup point of the order.
     */
    public final String getPickupPoint() {
        return pickupPoint;
    }

    /**
     * Returns the value of the [iD] property as a [String].
     */
    public final String getiD() {
        return iD;
    }

    /**
     * Sets the booking number.
     *
     * @param bookingNo A string representing the booking number.
     */
    public final void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    /**
     * Sets the first name of the object to the provided string.
     *
     * @param firstName The new value to be assigned to the firstName property.
     */
    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Sets the flight datetime.
     *
     * @param flightDatetime The new flight datetime to be set.
     */
    public final void setFlightDatetime(String flightDatetime) {
        this.flightDatetime = flightDatetime;
    }

    /**
     * Sets the flight number.
     *
     * @param flightNo a String representing the flight number.
     */
    public final void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    /**
     * Sets the last name.
     *
     * @param lastName the new last name.
     */
    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Set the order ID as a string.
     *
     * @param orderId The new order ID.
     */
    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Sets the pickup point.
     */
    public final void setPickupPoint(String pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    /**
     * Sets the value of the [iD] property to the provided [String] value.
     */
    public final void setiD(String iD) {
        this.iD = iD;
    }
}
