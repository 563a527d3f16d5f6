package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoTab {
   @SerializedName("code")
   @Keep
   private String code;
   @SerializedName("content")
   @Keep
   private String content;
   @SerializedName("name")
   @Keep
   private String name;
   /**
    * Primitive int, so a missing position key leaves 0 rather than null, and a caller sorting by
    * position cannot tell an absent value from an explicit 0.
    */
   @SerializedName("position")
   @Keep
   private int position;

   public final String getCode() {
      return this.code;
   }

   public final String getContent() {
      return this.content;
   }

   public final String getName() {
      return this.name;
   }

   public final int getPosition() {
      return this.position;
   }

   public final void setCode(String code) {
      this.code = code;
   }

   public final void setContent(String content) {
      this.content = content;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setPosition(int position) {
      this.position = position;
   }
}
