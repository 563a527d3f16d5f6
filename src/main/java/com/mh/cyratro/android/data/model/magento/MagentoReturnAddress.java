/*
 * Holds one address as plain strings, each tied by SerializedName to a snake_case JSON key and
 * marked Expose, so it is read and written even by a Gson instance that accepts only exposed
 * fields. Missing keys leave null, and no field is checked or normalized.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoReturnAddress {
   @Expose
   @SerializedName("address_type")
   private String addressType;
   @Expose
   @SerializedName("city")
   private String city;
   @Expose
   @SerializedName("country_id")
   private String countryId;
   /**
    * Postcode is text, so leading zeros are kept.
    */
   @Expose
   @SerializedName("postcode")
   private String postcode;
   @Expose
   @SerializedName("region")
   private String region;
   /**
    * Held as a string, unlike the Integer region_id in MagentoRegion, so a numeric JSON value
    * comes back as its text.
    */
   @Expose
   @SerializedName("region_id")
   private String regionId;
   @Expose
   @SerializedName("street")
   private String street;
   /**
    * Kept as text, so a leading plus sign survives.
    */
   @Expose
   @SerializedName("telephone")
   private String telephone;

   public final String getAddressType() {
      return this.addressType;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getCountryId() {
      return this.countryId;
   }

   public final String getPostcode() {
      return this.postcode;
   }

   public final String getRegion() {
      return this.region;
   }

   public final String getRegionId() {
      return this.regionId;
   }

   public final String getStreet() {
      return this.street;
   }

   public final String getTelephone() {
      return this.telephone;
   }

   public final void setAddressType(String addressType) {
      this.addressType = addressType;
   }

   public final void setCity(String city) {
      this.city = city;
   }

   public final void setCountryId(String countryId) {
      this.countryId = countryId;
   }

   public final void setPostcode(String postcode) {
      this.postcode = postcode;
   }

   public final void setRegion(String region) {
      this.region = region;
   }

   public final void setRegionId(String regionId) {
      this.regionId = regionId;
   }

   public final void setStreet(String street) {
      this.street = street;
   }

   public final void setTelephone(String telephone) {
      this.telephone = telephone;
   }
}
