package com.mh.cyratro.android.data.model.magento;

import ad.a_2;
import ad.c_2;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Holds a list of MagentoReturnItem together with its query, search criteria and total count.
 */
@Keep
public final class MagentoReturnOrder {
   /**
    * There is no default, so a new instance returns null items, not an empty list.
    */
   @a_2
   @c_2("items")
   private List<MagentoReturnItem> items;
   @a_2
   @c_2("query")
   private String query;
   @a_2
   @c_2("search_criteria")
   private MagentoSearchCriteria searchCriteria;
   /**
    * This is a primitive int. It reads 0 when never set and is not derived from items.
    */
   @a_2
   @c_2("total_count")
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
