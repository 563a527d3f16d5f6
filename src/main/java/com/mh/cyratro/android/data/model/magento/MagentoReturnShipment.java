/*
 * Describes a shipment by carrier code and type, status, tracking number and a billing and a
 * shipping address, each address reusing MagentoReturnAddress. The fields carry Keep but no
 * Expose, so a Gson instance that accepts only exposed fields reads none of them.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoReturnShipment {
   /**
    * The two addresses are separate objects; a shipment may carry both, one or neither, each null
    * when its key is missing.
    */
   @SerializedName("billing_address")
   @Keep
   private MagentoReturnAddress billingAddress;
   /**
    * carrier_code and carrier_type are free strings; nothing here maps them to carriers.
    */
   @SerializedName("carrier_code")
   @Keep
   private String carrierCode;
   @SerializedName("carrier_type")
   @Keep
   private String carrierType;
   @SerializedName("shipment_status")
   @Keep
   private String shipmentStatus;
   @SerializedName("shipping_address")
   @Keep
   private MagentoReturnAddress shippingAddress;
   /**
    * The tracking number is kept as text, so leading zeros and letters survive.
    */
   @SerializedName("track_number")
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
