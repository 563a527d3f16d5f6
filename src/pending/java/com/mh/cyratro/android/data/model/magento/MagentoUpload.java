package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * The url and fullUrl fields are stored independently. Neither is derived from the other here, so
 * either can be null while the other is set.
 */
@Keep
public final class MagentoUpload {
   @c_2("full_url")
   @Keep
   private String fullUrl;
   @c_2("media_type")
   @Keep
   private String mediaType;
   @c_2("url")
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
