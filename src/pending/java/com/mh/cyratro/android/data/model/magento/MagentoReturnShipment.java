package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * A return's shipment, with carrier, tracking and its own billing and shipping addresses. Every
 * field is nullable, and none has a default.
 */
@Keep
public final class MagentoReturnShipment {
   /**
    * Both addresses reuse MagentoReturnAddress, so the same all-String rules apply, including a
    * String regionId.
    */
   @c_2("billing_address")
   @Keep
   private MagentoReturnAddress billingAddress;
   @c_2("carrier_code")
   @Keep
   private String carrierCode;
   @c_2("carrier_type")
   @Keep
   private String carrierType;
   @c_2("shipment_status")
   @Keep
   private String shipmentStatus;
   @c_2("shipping_address")
   @Keep
   private MagentoReturnAddress shippingAddress;
   /**
    * This is a String, so leading zeros and letters in the tracking number are kept as given.
    */
   @c_2("track_number")
   @Keep
   private String trackNumber;

   public final MagentoReturnAddress getBillingAddress() {
      return this.billingAddress;
   }

   public final String getCarrierCode() {
      return this.carrierCode;
   }

   public final String getCarrierType() {
      return this.carrierType;
   }

   public final String getShipmentStatus() {
      return this.shipmentStatus;
   }

   public final MagentoReturnAddress getShippingAddress() {
      return this.shippingAddress;
   }

   public final String getTrackNumber() {
      return this.trackNumber;
   }

   public final void setBillingAddress(MagentoReturnAddress billingAddress) {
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

   public final void setShippingAddress(MagentoReturnAddress shippingAddress) {
      this.shippingAddress = shippingAddress;
   }

   public final void setTrackNumber(String trackNumber) {
      this.trackNumber = trackNumber;
   }
}
