/*
 * Pairs a search key with a MagentoDateTime, both read by Gson from the camelCase dateTime and
 * searchKey keys; neither has an initial value, so each is null when its key is missing.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoRecentSearch {
   @SerializedName("dateTime")
   @Keep
   private MagentoDateTime dateTime;
   @SerializedName("searchKey")
   @Keep
   private String searchKey;

   public final MagentoDateTime getDateTime() {
      return this.dateTime;
   }

   public final String getSearchKey() {
      return this.searchKey;
   }

   public final void setDateTime(MagentoDateTime dateTime) {
      this.dateTime = dateTime;
   }

   public final void setSearchKey(String searchKey) {
      this.searchKey = searchKey;
   }
}
