/*
 * Describes one shipment: carrier code and type, status, tracking number, and billing and shipping
 * addresses, each mapped from its snake_case JSON key. Every field is a reference type with no
 * initial value. Any key missing from the response therefore leaves that field null, and its
 * getter returns null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoShipment {

    @SerializedName("billing_address")
    @Keep
    private MagentoBillingAddress billingAddress;

    @SerializedName("carrier_code")
    @Keep
    private String carrierCode;

    @SerializedName("carrier_type")
    @Keep
    private String carrierType;

    @SerializedName("shipment_status")
    @Keep
    private String shipmentStatus;

    /**
     * Uses the same MagentoBillingAddress type as the billing field, so both addresses parse with
     * one set of keys.
     */
    @SerializedName("shipping_address")
    @Keep
    private MagentoBillingAddress shippingAddress;

    /**
     * Kept as a String, so leading zeros and letters in a tracking value survive parsing.
     */
    @SerializedName("track_number")
    @Keep
    private String trackNumber;

    public final MagentoBillingAddress getBillingAddress() {
        return billingAddress;
    }

    public final String getCarrierCode() {
        return carrierCode;
    }

    public final String getCarrierType() {
        return carrierType;
    }

    public final String getShipmentStatus() {
        return shipmentStatus;
    }

    public final MagentoBillingAddress getShippingAddress() {
        return shippingAddress;
    }

    public final String getTrackNumber() {
        return trackNumber;
    }

    public final void setBillingAddress(MagentoBillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public final void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public final void setCarrierType(String carrierType) {
        this.carrierType = carrierType;
    }

    public final void setShipmentStatus(String shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

    public final void setShippingAddress(MagentoBillingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }
}
