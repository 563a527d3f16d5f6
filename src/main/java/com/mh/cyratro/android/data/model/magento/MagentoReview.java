/*
 * Links a review id and an order_item_id to one MagentoOrderItem held under items, plus the
 * order's currency code.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoReview {
   @SerializedName("id")
   @Keep
   private Integer id;
   /**
    * Holds one MagentoOrderItem, not a list. It starts as a new instance, so a reply without items
    * gives a default object rather than null, though an explicit JSON null still yields null.
    */
   @SerializedName("items")
   @Keep
   private MagentoOrderItem items = new MagentoOrderItem();
   @SerializedName("order_currency_code")
   private String orderCurrencyCode;
   @SerializedName("order_item_id")
   @Keep
   private Integer orderItemId;

   public final Integer getId() {
      return this.id;
   }

   public final MagentoOrderItem getItems() {
      return this.items;
   }

   public final String getOrderCurrencyCode() {
      return this.orderCurrencyCode;
   }

   public final Integer getOrderItemId() {
      return this.orderItemId;
   }

   public final void setId(Integer id) {
      this.id = id;
   }

   public final void setItems(MagentoOrderItem items) {
      this.items = items;
   }

   public final void setOrderCurrencyCode(String orderCurrencyCode) {
      this.orderCurrencyCode = orderCurrencyCode;
   }

   public final void setOrderItemId(Integer orderItemId) {
      this.orderItemId = orderItemId;
   }
}
