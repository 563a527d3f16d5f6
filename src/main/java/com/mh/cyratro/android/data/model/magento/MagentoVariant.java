package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoVariant {
   /**
    * The empty-string default survives when the key is absent, but an explicit JSON null replaces
    * it with null.
    */
   @SerializedName("label")
   @Keep
   private String label = "";
   @SerializedName("value_label")
   @Keep
   private String valueLabel = "";

   public final String getLabel() {
      return this.label;
   }

   public final String getValueLabel() {
      return this.valueLabel;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final void setValueLabel(String valueLabel) {
      this.valueLabel = valueLabel;
   }
}
