package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is boxed or a reference, so each reads null until set, except storeLabels.
 */
@Keep
public final class MagentoReason {
   @c_2("id")
   @Keep
   private Integer id;
   /**
    * Kept as a String, not a Boolean, so callers compare text rather than test a flag.
    */
   @c_2("is_main")
   @Keep
   private String isMain;
   @c_2("status")
   @Keep
   private String status;
   @c_2("title")
   @Keep
   private String title;
   /**
    * Starts empty, so a new instance returns an empty list, not null.
    */
   @c_2("store_labels")
   @Keep
   private List<String> storeLabels = new ArrayList<>();

   public final Integer getId() {
      return this.id;
   }

   public final String getStatus() {
      return this.status;
   }

   public final List<String> getStoreLabels() {
      return this.storeLabels;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String isMain() {
      return this.isMain;
   }

   public final void setId(Integer id) {
      this.id = id;
   }

   public final void setMain(String isMain) {
      this.isMain = isMain;
   }

   public final void setStatus(String status) {
      this.status = status;
   }

   public final void setStoreLabels(List<String> storeLabels) {
      m_2.j(storeLabels, "<set-?>");
      this.storeLabels = storeLabels;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}
