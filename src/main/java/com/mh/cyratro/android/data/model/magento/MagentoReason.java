/*
 * Holds an id, is_main value, status, title and list of store labels that Gson reads from JSON by
 * the SerializedName keys; Keep stops code shrinking from removing or renaming these reflected
 * fields.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoReason {
   @SerializedName("id")
   @Keep
   private Integer id;
   @SerializedName("is_main")
   @Keep
   private String isMain;
   @SerializedName("status")
   @Keep
   private String status;
   @SerializedName("title")
   @Keep
   private String title;
   /**
    * Empty by default, so a reply without store_labels gives an empty list, but an explicit JSON
    * null still leaves null.
    */
   @SerializedName("store_labels")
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
      // Throws on null, though Gson sets the field directly and never calls this setter.
      Intrinsics.checkNotNullParameter(storeLabels, "<set-?>");
      this.storeLabels = storeLabels;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}
