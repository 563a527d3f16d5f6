package com.mh.cyratro.android.data.model.magento;

import ad.a_2;
import ad.c_2;

import androidx.annotation.Keep;

/**
 * Address used by MagentoReturnItem and by both sides of MagentoReturnShipment. Every field is a
 * String, including regionId, so an Integer region id from MagentoRegion must be converted before
 * it is stored here.
 */
@Keep
public final class MagentoReturnAddress {
   @a_2
   @c_2("address_type")
   private String addressType;
   @a_2
   @c_2("city")
   private String city;
   @a_2
   @c_2("country_id")
   private String countryId;
   /**
    * postcode and telephone are Strings, so leading zeros and plus signs are kept as given.
    */
   @a_2
   @c_2("postcode")
   private String postcode;
   @a_2
   @c_2("region")
   private String region;
   @a_2
   @c_2("region_id")
   private String regionId;
   @a_2
   @c_2("street")
   private String street;
   @a_2
   @c_2("telephone")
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
