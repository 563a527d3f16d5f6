package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoTierPrice {
   @SerializedName("customer_group_id")
   @Keep
   private Integer customerGroupId;
   @SerializedName("extension_attributes")
   @Keep
   private MagentoExtensionAttributes extensionAttributes;
   @SerializedName("qty")
   @Keep
   private Integer qty;
   /**
    * Integer, so Gson reads a price of 10.0 as 10 but fails on one with a fraction such as 9.5.
    */
   @SerializedName("value")
   @Keep
   private Integer value;

   public final Integer getCustomerGroupId() {
      return this.customerGroupId;
   }

   public final MagentoExtensionAttributes getExtensionAttributes() {
      return this.extensionAttributes;
   }

   public final Integer getQty() {
      return this.qty;
   }

   public final Integer getValue() {
      return this.value;
   }

   public final void setCustomerGroupId(Integer customerGroupId) {
      this.customerGroupId = customerGroupId;
   }

   public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
      this.extensionAttributes = extensionAttributes;
   }

   public final void setQty(Integer qty) {
      this.qty = qty;
   }

   public final void setValue(Integer value) {
      this.value = value;
   }
}
