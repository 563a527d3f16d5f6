package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

@Keep
public final class MagentoReorder {
   /**
    * Starts empty. getOrderId returns this same list, so adding to it changes this object.
    */
   @c_2("orderId")
   @Keep
   private ArrayList<String> orderId = new ArrayList<>();

   public final ArrayList<String> getOrderId() {
      return this.orderId;
   }

   public final void setOrderId(ArrayList<String> orderId) {
      m_2.j(orderId, "<set-?>");
      this.orderId = orderId;
   }
}
