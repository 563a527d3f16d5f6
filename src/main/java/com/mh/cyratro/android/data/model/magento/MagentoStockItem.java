/*
 * Holds one stock record that Gson reads from or writes to JSON, with each field bound to a
 * snake_case key through @SerializedName and marked with @Keep so code shrinking does not remove
 * it. Every field is a boxed type or a String, so a key missing from the payload leaves the field
 * null rather than zero or false. There is no logic: getters return fields as stored and setters
 * overwrite them, so any defaulting, unit handling or choice between related fields is up to the
 * caller.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoStockItem {
   /**
    * Read as a whole number; the model keeps the raw value and gives its numbers no meaning.
    */
   @SerializedName("backorders")
   @Keep
   private Integer backorders;
   @SerializedName("enable_qty_increments")
   @Keep
   private Boolean enableQtyIncrements;
   /**
    * Nested MagentoExtensionAttributes object that Gson deserializes recursively; it stays null
    * when the key is absent.
    */
   @SerializedName("extension_attributes")
   @Keep
   private MagentoExtensionAttributes extensionAttributes;
   /**
    * The JSON key starts with is_, and the field keeps the is prefix while its accessors are
    * isDecimalDivided and setDecimalDivided; Gson binds by field, so renaming these methods does
    * not change the JSON.
    */
   @SerializedName("is_decimal_divided")
   @Keep
   private Boolean isDecimalDivided;
   @SerializedName("is_in_stock")
   @Keep
   private Boolean isInStock;
   @SerializedName("is_qty_decimal")
   @Keep
   private Boolean isQtyDecimal;
   @SerializedName("item_id")
   @Keep
   private Integer itemId;
   /**
    * Kept as the raw string from the payload; nothing here parses it into a date, so any format
    * check belongs to the reader.
    */
   @SerializedName("low_stock_date")
   @Keep
   private String lowStockDate;
   @SerializedName("manage_stock")
   @Keep
   private Boolean manageStock;
   /**
    * The limits max_sale_qty, min_qty and min_sale_qty are Integer, so Gson reads 5.0 as 5 but
    * fails on a fractional value such as 5.5 instead of rounding it.
    */
   @SerializedName("max_sale_qty")
   @Keep
   private Integer maxSaleQty;
   @SerializedName("min_qty")
   @Keep
   private Integer minQty;
   @SerializedName("min_sale_qty")
   @Keep
   private Integer minSaleQty;
   @SerializedName("notify_stock_qty")
   @Keep
   private Integer notifyStockQty;
   @SerializedName("product_id")
   @Keep
   private Integer productId;
   /**
    * Whole-number quantity: Gson accepts 2.0 as 2 but rejects 2.5, whatever is_qty_decimal holds.
    */
   @SerializedName("qty")
   @Keep
   private Integer qty;
   @SerializedName("qty_increments")
   @Keep
   private Integer qtyIncrements;
   @SerializedName("show_default_notification_message")
   @Keep
   private Boolean showDefaultNotificationMessage;
   @SerializedName("stock_id")
   @Keep
   private Integer stockId;
   @SerializedName("stock_status_changed_auto")
   @Keep
   private Integer stockStatusChangedAuto;
   /**
    * Each use_config_* value sits beside the field with the matching name, such as
    * use_config_backorders beside backorders; the model stores both and never chooses between
    * them.
    */
   @SerializedName("use_config_backorders")
   @Keep
   private Boolean useConfigBackorders;
   @SerializedName("use_config_enable_qty_inc")
   @Keep
   private Boolean useConfigEnableQtyInc;
   @SerializedName("use_config_manage_stock")
   @Keep
   private Boolean useConfigManageStock;
   @SerializedName("use_config_max_sale_qty")
   @Keep
   private Boolean useConfigMaxSaleQty;
   @SerializedName("use_config_min_qty")
   @Keep
   private Boolean useConfigMinQty;
   @SerializedName("use_config_min_sale_qty")
   @Keep
   private Integer useConfigMinSaleQty;
   @SerializedName("use_config_notify_stock_qty")
   @Keep
   private Boolean useConfigNotifyStockQty;
   @SerializedName("use_config_qty_increments")
   @Keep
   private Boolean useConfigQtyIncrements;

   /**
    * Getters return the boxed field as stored, so a null from a missing key passes straight
    * through, and unboxing it, as in int n = getBackorders(), throws NullPointerException.
    */
   public final Integer getBackorders() {
      return this.backorders;
   }

   public final Boolean getEnableQtyIncrements() {
      return this.enableQtyIncrements;
   }

   public final MagentoExtensionAttributes getExtensionAttributes() {
      return this.extensionAttributes;
   }

   public final Integer getItemId() {
      return this.itemId;
   }

   public final String getLowStockDate() {
      return this.lowStockDate;
   }

   public final Boolean getManageStock() {
      return this.manageStock;
   }

   public final Integer getMaxSaleQty() {
      return this.maxSaleQty;
   }

   public final Integer getMinQty() {
      return this.minQty;
   }

   public final Integer getMinSaleQty() {
      return this.minSaleQty;
   }

   public final Integer getNotifyStockQty() {
      return this.notifyStockQty;
   }

   public final Integer getProductId() {
      return this.productId;
   }

   public final Integer getQty() {
      return this.qty;
   }

   public final Integer getQtyIncrements() {
      return this.qtyIncrements;
   }

   public final Boolean getShowDefaultNotificationMessage() {
      return this.showDefaultNotificationMessage;
   }

   public final Integer getStockId() {
      return this.stockId;
   }

   public final Integer getStockStatusChangedAuto() {
      return this.stockStatusChangedAuto;
   }

   public final Boolean getUseConfigBackorders() {
      return this.useConfigBackorders;
   }

   public final Boolean getUseConfigEnableQtyInc() {
      return this.useConfigEnableQtyInc;
   }

   public final Boolean getUseConfigManageStock() {
      return this.useConfigManageStock;
   }

   public final Boolean getUseConfigMaxSaleQty() {
      return this.useConfigMaxSaleQty;
   }

   public final Boolean getUseConfigMinQty() {
      return this.useConfigMinQty;
   }

   public final Integer getUseConfigMinSaleQty() {
      return this.useConfigMinSaleQty;
   }

   public final Boolean getUseConfigNotifyStockQty() {
      return this.useConfigNotifyStockQty;
   }

   public final Boolean getUseConfigQtyIncrements() {
      return this.useConfigQtyIncrements;
   }

   /**
    * Returns Boolean, not boolean, so if (item.isDecimalDivided()) throws NullPointerException
    * when the key was missing; Boolean.TRUE.equals(...) avoids that.
    */
   public final Boolean isDecimalDivided() {
      return this.isDecimalDivided;
   }

   /**
    * Follows the same null rule as isDecimalDivided: Boolean.TRUE.equals(isInStock()) yields false
    * for both an explicit false and an absent key.
    */
   public final Boolean isInStock() {
      return this.isInStock;
   }

   public final Boolean isQtyDecimal() {
      return this.isQtyDecimal;
   }

   /**
    * Setters store the given reference without validation and accept null; when the object is
    * written back, Gson's settings decide whether a null is skipped or written.
    */
   public final void setBackorders(Integer backorders) {
      this.backorders = backorders;
   }

   /**
    * Drops the is prefix to pair with isDecimalDivided; setInStock and setQtyDecimal follow the
    * same pattern.
    */
   public final void setDecimalDivided(Boolean isDecimalDivided) {
      this.isDecimalDivided = isDecimalDivided;
   }

   public final void setEnableQtyIncrements(Boolean enableQtyIncrements) {
      this.enableQtyIncrements = enableQtyIncrements;
   }

   public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
      this.extensionAttributes = extensionAttributes;
   }

   public final void setInStock(Boolean isInStock) {
      this.isInStock = isInStock;
   }

   public final void setItemId(Integer itemId) {
      this.itemId = itemId;
   }

   public final void setLowStockDate(String lowStockDate) {
      this.lowStockDate = lowStockDate;
   }

   public final void setManageStock(Boolean manageStock) {
      this.manageStock = manageStock;
   }

   public final void setMaxSaleQty(Integer maxSaleQty) {
      this.maxSaleQty = maxSaleQty;
   }

   public final void setMinQty(Integer minQty) {
      this.minQty = minQty;
   }

   public final void setMinSaleQty(Integer minSaleQty) {
      this.minSaleQty = minSaleQty;
   }

   public final void setNotifyStockQty(Integer notifyStockQty) {
      this.notifyStockQty = notifyStockQty;
   }

   public final void setProductId(Integer productId) {
      this.productId = productId;
   }

   public final void setQty(Integer qty) {
      this.qty = qty;
   }

   public final void setQtyDecimal(Boolean isQtyDecimal) {
      this.isQtyDecimal = isQtyDecimal;
   }

   public final void setQtyIncrements(Integer qtyIncrements) {
      this.qtyIncrements = qtyIncrements;
   }

   public final void setShowDefaultNotificationMessage(Boolean showDefaultNotificationMessage) {
      this.showDefaultNotificationMessage = showDefaultNotificationMessage;
   }

   public final void setStockId(Integer stockId) {
      this.stockId = stockId;
   }

   public final void setStockStatusChangedAuto(Integer stockStatusChangedAuto) {
      this.stockStatusChangedAuto = stockStatusChangedAuto;
   }

   public final void setUseConfigBackorders(Boolean useConfigBackorders) {
      this.useConfigBackorders = useConfigBackorders;
   }

   public final void setUseConfigEnableQtyInc(Boolean useConfigEnableQtyInc) {
      this.useConfigEnableQtyInc = useConfigEnableQtyInc;
   }

   public final void setUseConfigManageStock(Boolean useConfigManageStock) {
      this.useConfigManageStock = useConfigManageStock;
   }

   public final void setUseConfigMaxSaleQty(Boolean useConfigMaxSaleQty) {
      this.useConfigMaxSaleQty = useConfigMaxSaleQty;
   }

   public final void setUseConfigMinQty(Boolean useConfigMinQty) {
      this.useConfigMinQty = useConfigMinQty;
   }

   public final void setUseConfigMinSaleQty(Integer useConfigMinSaleQty) {
      this.useConfigMinSaleQty = useConfigMinSaleQty;
   }

   public final void setUseConfigNotifyStockQty(Boolean useConfigNotifyStockQty) {
      this.useConfigNotifyStockQty = useConfigNotifyStockQty;
   }

   public final void setUseConfigQtyIncrements(Boolean useConfigQtyIncrements) {
      this.useConfigQtyIncrements = useConfigQtyIncrements;
   }
}
