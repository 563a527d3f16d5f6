/*
 * Holds one return record as Gson reads it: order money fields, customer and shipping details, the
 * item lines, the return's code, status, type, reason and package state, its message list and
 * escalation, plus a shipment and vendor. Most fields carry Expose, but amount_paid_balance,
 * amount_point_paid and rma_point_used carry only Keep, so a Gson instance that accepts only
 * exposed fields skips those three. Every boxed or reference field is null when its key is absent,
 * while the one primitive double reads 0.0 instead. Getters and setters pass fields straight
 * through with no computation or checks.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class MagentoReturnItem {
   /**
    * A Double, so null means the key was absent or null, which is distinct from 0.0.
    */
   @SerializedName("amount_paid_balance")
   @Keep
   private Double amount_paid_balance;
   @SerializedName("amount_point_paid")
   @Keep
   private Double amount_point_paid;
   @Expose
   @SerializedName("billing_name")
   private String billingName;
   /**
    * created_at and updated_at stay as the strings sent; no parsing or time zone handling happens
    * here.
    */
   @Expose
   @SerializedName("created_at")
   private String createdAt;
   /**
    * Amounts in this record are bare Doubles, so this code is the only currency marker kept with
    * them.
    */
   @Expose
   @SerializedName("currency_code")
   private String currency_code;
   @Expose
   @SerializedName("customer_email")
   private String customerEmail;
   @Expose
   @SerializedName("customer_name")
   private String customerName;
   /**
    * Signs are stored as received; nothing here makes discounts positive or negative.
    */
   @Expose
   @SerializedName("discount_amount")
   private Double discountAmount;
   /**
    * entity_id is numeric while increment_id is a string, so the two are not interchangeable in
    * code.
    */
   @Expose
   @SerializedName("entity_id")
   private Integer entityId;
   @Expose
   @SerializedName("increment_id")
   private String incrementId;
   /**
    * The wildcard type lets setItems accept a list of any MagentoOrderItem subtype without
    * copying.
    */
   @Expose
   @SerializedName("items")
   private List<? extends MagentoOrderItem> items;
   /**
    * Null, not empty, when the j2u_info key is absent.
    */
   @Expose
   @SerializedName("j2u_info")
   private List<MagentoJ2uInfo> j2uInfo;
   /**
    * A boxed Boolean that is null when is_returnable is absent, so unboxing it in a condition
    * throws NullPointerException.
    */
   @Expose
   @SerializedName("is_returnable")
   private Boolean isReturnable;
   @Expose
   @SerializedName("order_id")
   private Integer orderId;
   /**
    * Payment method and promo code are plain strings with no validation here.
    */
   @Expose
   @SerializedName("payment_method")
   private String paymentMethod;
   @Expose
   @SerializedName("promo_code")
   private String promoCode;
   @Expose
   @SerializedName("rma_code")
   private String rmaCode;
   /**
    * Parsed into a single MagentoRmaMessage, while rma_message below is a list of the same type.
    */
   @Expose
   @SerializedName("rma_escalate")
   private MagentoRmaMessage rmaEscalate;
   @Expose
   @SerializedName("rma_id")
   private Integer rmaId;
   /**
    * Gson keeps the JSON array's element order, so messages appear in the order the reply lists
    * them.
    */
   @Expose
   @SerializedName("rma_message")
   private List<MagentoRmaMessage> rmaMessage;
   /**
    * Boxed, so three states exist: true, false, and null when rma_package_opened is missing.
    */
   @Expose
   @SerializedName("rma_package_opened")
   private Boolean rmaPackageOpened;
   /**
    * rma_reason holds only a number; this class keeps no title for it.
    */
   @Expose
   @SerializedName("rma_reason")
   private Integer rmaReason;
   /**
    * rma_status and rma_type stay strings; no set of allowed values is enforced.
    */
   @Expose
   @SerializedName("rma_status")
   private String rmaStatus;
   @Expose
   @SerializedName("rma_type")
   private String rmaType;
   /**
    * Primitive double, so a missing or null rma_point_used reads 0.0 and cannot be told from a
    * true zero. For example, with both keys absent, getAmount_point_paid() returns null while
    * getRma_point_used() returns 0.0.
    */
   @SerializedName("rma_point_used")
   @Keep
   private double rma_point_used;
   /**
    * The shipment carries its own billing and shipping addresses, separate from shippingAddress on
    * this record.
    */
   @Expose
   @SerializedName("shipment")
   private MagentoReturnShipment shipment;
   @Expose
   @SerializedName("shipping_address")
   private MagentoReturnAddress shippingAddress;
   /**
    * shipping_amount, subtotal, tax_amount and total_paid are separate Doubles; nothing here sums
    * or cross-checks them.
    */
   @Expose
   @SerializedName("shipping_amount")
   private Double shippingAmount;
   @Expose
   @SerializedName("shipping_description")
   private String shippingDescription;
   @Expose
   @SerializedName("shipping_method")
   private String shippingMethod;
   @Expose
   @SerializedName("shipping_name")
   private String shippingName;
   /**
    * status and rma_status are distinct keys held in separate fields.
    */
   @Expose
   @SerializedName("status")
   private String status;
   @Expose
   @SerializedName("subtotal")
   private Double subtotal;
   @Expose
   @SerializedName("tax_amount")
   private Double taxAmount;
   @Expose
   @SerializedName("total_paid")
   private Double totalPaid;
   @Expose
   @SerializedName("updated_at")
   private String updatedAt;
   /**
    * The nested vendor and vendor_id are read independently, so either may be present without the
    * other.
    */
   @Expose
   @SerializedName("vendor")
   private MagentoVendor vendor;
   @Expose
   @SerializedName("vendor_id")
   private Integer vendorId;
   /**
    * Parsed as Integer, so a JSON weight such as 1.5 makes Gson throw a JsonSyntaxException.
    */
   @Expose
   @SerializedName("weight")
   private Integer weight;

   public final Double getAmount_paid_balance() {
      return this.amount_paid_balance;
   }

   public final Double getAmount_point_paid() {
      return this.amount_point_paid;
   }

   public final String getBillingName() {
      return this.billingName;
   }

   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final String getCurrency_code() {
      return this.currency_code;
   }

   public final String getCustomerEmail() {
      return this.customerEmail;
   }

   public final String getCustomerName() {
      return this.customerName;
   }

   public final Double getDiscountAmount() {
      return this.discountAmount;
   }

   public final Integer getEntityId() {
      return this.entityId;
   }

   public final String getIncrementId() {
      return this.incrementId;
   }

   /**
    * Returns the same list object, cast unchecked to List<MagentoOrderItem>; each element is a
    * MagentoOrderItem or a subtype, so reads need no further cast.
    */
   public final List<MagentoOrderItem> getItems() {
      return (List<MagentoOrderItem>) this.items;
   }

   public final List<MagentoJ2uInfo> getJ2uInfo() {
      return this.j2uInfo;
   }

   public final Integer getOrderId() {
      return this.orderId;
   }

   public final String getPaymentMethod() {
      return this.paymentMethod;
   }

   public final String getPromoCode() {
      return this.promoCode;
   }

   public final String getRmaCode() {
      return this.rmaCode;
   }

   public final MagentoRmaMessage getRmaEscalate() {
      return this.rmaEscalate;
   }

   public final Integer getRmaId() {
      return this.rmaId;
   }

   public final List<MagentoRmaMessage> getRmaMessage() {
      return this.rmaMessage;
   }

   public final Boolean getRmaPackageOpened() {
      return this.rmaPackageOpened;
   }

   public final Integer getRmaReason() {
      return this.rmaReason;
   }

   public final String getRmaStatus() {
      return this.rmaStatus;
   }

   public final String getRmaType() {
      return this.rmaType;
   }

   public final double getRma_point_used() {
      return this.rma_point_used;
   }

   public final MagentoReturnShipment getShipment() {
      return this.shipment;
   }

   public final MagentoReturnAddress getShippingAddress() {
      return this.shippingAddress;
   }

   public final Double getShippingAmount() {
      return this.shippingAmount;
   }

   public final String getShippingDescription() {
      return this.shippingDescription;
   }

   public final String getShippingMethod() {
      return this.shippingMethod;
   }

   public final String getShippingName() {
      return this.shippingName;
   }

   public final String getStatus() {
      return this.status;
   }

   public final Double getSubtotal() {
      return this.subtotal;
   }

   public final Double getTaxAmount() {
      return this.taxAmount;
   }

   public final Double getTotalPaid() {
      return this.totalPaid;
   }

   public final String getUpdatedAt() {
      return this.updatedAt;
   }

   public final MagentoVendor getVendor() {
      return this.vendor;
   }

   public final Integer getVendorId() {
      return this.vendorId;
   }

   public final Integer getWeight() {
      return this.weight;
   }

   /**
    * Returns the boxed field, which may be null.
    */
   public final Boolean isReturnable() {
      return this.isReturnable;
   }

   public final void setAmount_paid_balance(Double amount_paid_balance) {
      this.amount_paid_balance = amount_paid_balance;
   }

   public final void setAmount_point_paid(Double amount_point_paid) {
      this.amount_point_paid = amount_point_paid;
   }

   public final void setBillingName(String billingName) {
      this.billingName = billingName;
   }

   public final void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
   }

   public final void setCurrency_code(String currency_code) {
      this.currency_code = currency_code;
   }

   public final void setCustomerEmail(String customerEmail) {
      this.customerEmail = customerEmail;
   }

   public final void setCustomerName(String customerName) {
      this.customerName = customerName;
   }

   public final void setDiscountAmount(Double discountAmount) {
      this.discountAmount = discountAmount;
   }

   public final void setEntityId(Integer entityId) {
      this.entityId = entityId;
   }

   public final void setIncrementId(String incrementId) {
      this.incrementId = incrementId;
   }

   /**
    * Stores the caller's list itself, so later changes to that list show through getItems.
    */
   public final void setItems(List<? extends MagentoOrderItem> items) {
      this.items = items;
   }

   public final void setJ2uInfo(List<MagentoJ2uInfo> j2uInfo) {
      this.j2uInfo = j2uInfo;
   }

   public final void setOrderId(Integer orderId) {
      this.orderId = orderId;
   }

   public final void setPaymentMethod(String paymentMethod) {
      this.paymentMethod = paymentMethod;
   }

   public final void setPromoCode(String promoCode) {
      this.promoCode = promoCode;
   }

   public final void setReturnable(Boolean isReturnable) {
      this.isReturnable = isReturnable;
   }

   public final void setRmaCode(String rmaCode) {
      this.rmaCode = rmaCode;
   }

   public final void setRmaEscalate(MagentoRmaMessage rmaEscalate) {
      this.rmaEscalate = rmaEscalate;
   }

   public final void setRmaId(Integer rmaId) {
      this.rmaId = rmaId;
   }

   public final void setRmaMessage(List<MagentoRmaMessage> rmaMessage) {
      this.rmaMessage = rmaMessage;
   }

   public final void setRmaPackageOpened(Boolean rmaPackageOpened) {
      this.rmaPackageOpened = rmaPackageOpened;
   }

   public final void setRmaReason(Integer rmaReason) {
      this.rmaReason = rmaReason;
   }

   public final void setRmaStatus(String rmaStatus) {
      this.rmaStatus = rmaStatus;
   }

   public final void setRmaType(String rmaType) {
      this.rmaType = rmaType;
   }

   /**
    * Takes a primitive, so it cannot store null the way the boxed amount setters can.
    */
   public final void setRma_point_used(double rma_point_used) {
      this.rma_point_used = rma_point_used;
   }

   public final void setShipment(MagentoReturnShipment shipment) {
      this.shipment = shipment;
   }

   public final void setShippingAddress(MagentoReturnAddress shippingAddress) {
      this.shippingAddress = shippingAddress;
   }

   public final void setShippingAmount(Double shippingAmount) {
      this.shippingAmount = shippingAmount;
   }

   public final void setShippingDescription(String shippingDescription) {
      this.shippingDescription = shippingDescription;
   }

   public final void setShippingMethod(String shippingMethod) {
      this.shippingMethod = shippingMethod;
   }

   public final void setShippingName(String shippingName) {
      this.shippingName = shippingName;
   }

   public final void setStatus(String status) {
      this.status = status;
   }

   public final void setSubtotal(Double subtotal) {
      this.subtotal = subtotal;
   }

   public final void setTaxAmount(Double taxAmount) {
      this.taxAmount = taxAmount;
   }

   public final void setTotalPaid(Double totalPaid) {
      this.totalPaid = totalPaid;
   }

   public final void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
   }

   public final void setVendor(MagentoVendor vendor) {
      this.vendor = vendor;
   }

   public final void setVendorId(Integer vendorId) {
      this.vendorId = vendorId;
   }

   public final void setWeight(Integer weight) {
      this.weight = weight;
   }
}
