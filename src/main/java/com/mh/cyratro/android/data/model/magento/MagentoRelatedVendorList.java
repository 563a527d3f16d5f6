/*
 * Holds a list of MagentoVendor items together with the search_criteria and total_count values
 * that Gson reads from the same JSON object.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoRelatedVendorList {
   /**
    * Starts empty, so a missing items key gives an empty list rather than null.
    */
   @SerializedName("items")
   private ArrayList<MagentoVendor> items = new ArrayList<>();
   @SerializedName("search_criteria")
   private MagentoSearchCriteria searchCriteria;
   /**
    * Primitive, so a missing or null total_count reads as 0; nothing here ties it to the size of
    * items.
    */
   @SerializedName("total_count")
   private int totalCount;

   public final ArrayList<MagentoVendor> getItems() {
      return this.items;
   }

   public final MagentoSearchCriteria getSearchCriteria() {
      return this.searchCriteria;
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   public final void setItems(ArrayList<MagentoVendor> items) {
      Intrinsics.checkNotNullParameter(items, "<set-?>");
      this.items = items;
   }

   public final void setSearchCriteria(MagentoSearchCriteria searchCriteria) {
      this.searchCriteria = searchCriteria;
   }

   public final void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
   }
}
