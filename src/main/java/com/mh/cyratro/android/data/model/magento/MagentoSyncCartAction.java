package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoSyncCartAction {
   @Keep
   @SerializedName("guest_cart_id")
   private String guestCartId;
   /**
    * This key is camelCase, unlike guest_cart_id, and must match the JSON exactly.
    */
   @Keep
   @SerializedName("itemsInOrder")
   private ArrayList<String> itemsInOrder;

   public final String getGuestCartId() {
      return this.guestCartId;
   }

   public final ArrayList<String> getItemsInOrder() {
      return this.itemsInOrder;
   }

   public final void setGuestCartId(String guestCartId) {
      this.guestCartId = guestCartId;
   }

   public final void setItemsInOrder(ArrayList<String> itemsInOrder) {
      this.itemsInOrder = itemsInOrder;
   }
}
