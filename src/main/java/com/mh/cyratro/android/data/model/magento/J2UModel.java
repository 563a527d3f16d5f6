/*
 * Holds one passenger's flight and pickup details for Gson, with each Java field read and written
 * under the camel-case JSON key in its SerializedName rather than its own name. Three fields have
 * defaults: departure is true, the pickup point is boardingGate and the delivery type is
 * Departure. Gson builds the object through its implicit no-argument constructor, so a JSON object
 * that omits those keys keeps the defaults. The other strings start as null until set.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class J2UModel {

    @SerializedName("pnrNumber")
    @Keep
    private String pnr;

    @SerializedName("firstName")
    @Keep
    private String first_name;

    @SerializedName("lastName")
    @Keep
    private String last_name;

    /**
     * The departure flag and deliveryType are separate fields, and changing one through its setter
     * does not update the other.
     */
    @SerializedName("isDeparture")
    @Keep
    private boolean isDeparture = true;

    @SerializedName("flightNumber")
    @Keep
    private String flight_number;

    @SerializedName("flightDate")
    @Keep
    private String flight_date;

    @SerializedName("flightTime")
    @Keep
    private String flight_time;

    @SerializedName("pickupPoint")
    @Keep
    private String pickup_point = "boardingGate";

    @SerializedName("deliveryType")
    @Keep
    private String deliveryType = "Departure";

    public final String getFirst_name() {
        return first_name;
    }

    public final void setFirst_name(String firstName) {
        first_name = firstName;
    }

    public final String getLast_name() {
        return last_name;
    }

    public final void setLast_name(String lastName) {
        last_name = lastName;
    }

    public final boolean isDeparture() {
        return isDeparture;
    }

    public final void setDeparture(boolean departure) {
        isDeparture = departure;
    }

    public final String getFlight_number() {
        return flight_number;
    }

    public final void setFlight_number(String flightNumber) {
        flight_number = flightNumber;
    }

    public final String getFlight_date() {
        return flight_date;
    }

    public final void setFlight_date(String flightDate) {
        flight_date = flightDate;
    }

    public final String getFlight_time() {
        return flight_time;
    }

    public final void setFlight_time(String flightTime) {
        flight_time = flightTime;
    }

    public final String getPickup_point() {
        return pickup_point;
    }

    public final void setPickup_point(String pickupPoint) {
        // Throws on null, so the pickup point stays non-null from its boardingGate default onward;
        // every other setter here accepts null.
        Intrinsics.checkNotNullParameter(pickupPoint, "<set-?>");
        pickup_point = pickupPoint;
    }

    public final String getDeliveryType() {
        return deliveryType;
    }

    public final void setDeliveryType(String type) {
        deliveryType = type;
    }

    public final String getPnr() {
        return pnr;
    }

    public final void setPnr(String pnrNumber) {
        pnr = pnrNumber;
    }
}
