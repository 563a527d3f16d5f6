package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

@Keep
public final class MagentoReview {
   @c_2("id")
   @Keep
   private Integer id;
   /**
    * Holds one MagentoOrderItem despite the plural name. A new instance starts with an empty one,
    * so getItems is non-null until setItems is given null.
    */
   @c_2("items")
   @Keep
   private MagentoOrderItem items = new MagentoOrderItem();
   @c_2("order_currency_code")
   private String orderCurrencyCode;
   @c_2("order_item_id")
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
