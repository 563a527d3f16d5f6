/*
 * Holds a list of MagentoReturnItem records together with the query string, search criteria and
 * total_count read from the same JSON object.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class MagentoReturnOrder {
   /**
    * No initializer, so items is null rather than empty when the key is missing, and iterating it
    * then needs a null check.
    */
   @Expose
   @SerializedName("items")
   private List<MagentoReturnItem> items;
   @Expose
   @SerializedName("query")
   private String query;
   @Expose
   @SerializedName("search_criteria")
   private MagentoSearchCriteria searchCriteria;
   /**
    * Primitive int, so a missing total_count reads 0; it is not derived from items.
    */
   @Expose
   @SerializedName("total_count")
   private int totalCount;

   public final List<MagentoReturnItem> getItems() {
      return this.items;
   }

   public final String getQuery() {
      return this.query;
   }

   public final MagentoSearchCriteria getSearchCriteria() {
      return this.searchCriteria;
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   public final void setItems(List<MagentoReturnItem> items) {
      this.items = items;
   }

   public final void setQuery(String query) {
      this.query = query;
   }

   public final void setSearchCriteria(MagentoSearchCriteria searchCriteria) {
      this.searchCriteria = searchCriteria;
   }

   public final void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
   }
}
