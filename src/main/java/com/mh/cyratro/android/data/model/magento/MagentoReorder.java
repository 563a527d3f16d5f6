/*
 * Carries order id strings under the orderId key; the list starts empty, so a missing key gives an
 * empty list.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoReorder {
   @SerializedName("orderId")
   @Keep
   private ArrayList<String> orderId = new ArrayList<>();

   public final ArrayList<String> getOrderId() {
      return this.orderId;
   }

   public final void setOrderId(ArrayList<String> orderId) {
      // Throws on null, so setter callers cannot clear the list.
      Intrinsics.checkNotNullParameter(orderId, "<set-?>");
      this.orderId = orderId;
   }
}
