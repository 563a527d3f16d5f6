/*
 * Holds a region name, code and numeric id mapped from the region, region_code and region_id keys.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoRegion {
   @SerializedName("region")
   @Keep
   private String region;
   @SerializedName("region_code")
   @Keep
   private String regionCode;
   @SerializedName("region_id")
   @Keep
   private Integer regionId;

   /**
    * Sets only the name, leaving code and id null until their setters run; with no no-arg
    * constructor, Gson builds instances without calling this one.
    */
   public MagentoRegion(String region) {
      this.region = region;
   }

   public final String getRegion() {
      return this.region;
   }

   public final String getRegionCode() {
      return this.regionCode;
   }

   public final Integer getRegionId() {
      return this.regionId;
   }

   public final void setRegion(String region) {
      this.region = region;
   }

   public final void setRegionCode(String regionCode) {
      this.regionCode = regionCode;
   }

   public final void setRegionId(Integer regionId) {
      this.regionId = regionId;
   }
}
