package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * The url and fullUrl fields are stored independently. Neither is derived from the other here, so
 * either can be null while the other is set.
 */
@Keep
public final class MagentoUpload {
   @SerializedName("full_url")
   @Keep
   private String fullUrl;
   @SerializedName("media_type")
   @Keep
   private String mediaType;
   @SerializedName("url")
   @Keep
   private String url;

   public final String getFullUrl() {
      return this.fullUrl;
   }

   public final String getMediaType() {
      return this.mediaType;
   }

   public final String getUrl() {
      return this.url;
   }

   public final void setFullUrl(String fullUrl) {
      this.fullUrl = fullUrl;
   }

   public final void setMediaType(String mediaType) {
      this.mediaType = mediaType;
   }

   public final void setUrl(String url) {
      this.url = url;
   }
}
