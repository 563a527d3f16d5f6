/*
 * Holds one order record decoded from JSON. Each field is bound to a snake_case key through
 * @SerializedName, and Gson fills the fields by reflection, so the getters and setters play no
 * part in reading or writing JSON. The class has no logic of its own: amounts, rates, counts,
 * codes and timestamps are kept exactly as sent. Nested records (billing address, payment,
 * extension attributes, item and status-history lists) decode into their own types. Missing values
 * default three ways: primitive fields read 0, boxed Double fields stay null, and the two lists
 * start empty.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class PaymentOrderDetails {
    /**
     * Currency codes are stored as the raw strings sent; nothing here checks them or links them to
     * the amount fields.
     */
    @SerializedName("base_currency_code")
    @Keep
    private String baseCurrencyCode;
    /**
     * Primitive amount: a missing key or a JSON null leaves it at 0.0, because Gson skips writing
     * null into primitive fields. A zero read back therefore cannot tell an absent value from a
     * real zero.
     */
    @SerializedName("base_discount_amount")
    @Keep
    private double baseDiscountAmount;
    @SerializedName("base_discount_invoiced")
    @Keep
    private double baseDiscountInvoiced;
    @SerializedName("base_discount_tax_compensation_amount")
    @Keep
    private double baseDiscountTaxCompensationAmount;
    @SerializedName("base_discount_tax_compensation_invoiced")
    @Keep
    private double baseDiscountTaxCompensationInvoiced;
    /**
     * Boxed, unlike most amounts here, so a missing key or a JSON null leaves it null. Assigning
     * getBaseGrandTotal() to a double unboxes it and throws NullPointerException in that case, so
     * check for null first.
     */
    @SerializedName("base_grand_total")
    @Keep
    private Double baseGrandTotal;
    /**
     * Another boxed amount with the same null rule as baseGrandTotal. The base shipping incl-tax
     * and invoiced fields below are boxed too, while the base shipping discount and tax amounts
     * are primitive and default to 0.0.
     */
    @SerializedName("base_shipping_amount")
    @Keep
    private Double baseShippingAmount;
    @SerializedName("base_shipping_discount_amount")
    @Keep
    private double baseShippingDiscountAmount;
    @SerializedName("base_shipping_discount_tax_compensation_amnt")
    @Keep
    private double baseShippingDiscountTaxCompensationAmnt;
    @SerializedName("base_shipping_incl_tax")
    @Keep
    private Double baseShippingInclTax;
    @SerializedName("base_shipping_invoiced")
    @Keep
    private Double baseShippingInvoiced;
    @SerializedName("base_shipping_tax_amount")
    @Keep
    private double baseShippingTaxAmount;
    /**
     * Subtotals are stored independently of the item lines; nothing here sums the items to check
     * them.
     */
    @SerializedName("base_subtotal")
    @Keep
    private double baseSubtotal;
    @SerializedName("base_subtotal_incl_tax")
    @Keep
    private double baseSubtotalInclTax;
    @SerializedName("base_subtotal_invoiced")
    @Keep
    private double baseSubtotalInvoiced;
    @SerializedName("base_tax_amount")
    @Keep
    private double baseTaxAmount;
    @SerializedName("base_tax_invoiced")
    @Keep
    private double baseTaxInvoiced;
    /**
     * The conversion rates are doubles, as a store may convert at a rate such as 1.25.
     */
    @SerializedName("base_to_global_rate")
    @Keep
    private double baseToGlobalRate;
    /**
     * Like the other rates, this defaults to 0.0 when absent. Any code that divides by it then
     * gets Infinity or NaN rather than an exception, e.g. 10.0 / 0.0 is Infinity.
     */
    @SerializedName("base_to_order_rate")
    @Keep
    private double baseToOrderRate;
    /**
     * The base_ amounts and their unprefixed counterparts are separate fields. No setter keeps the
     * pair in step, so changing one leaves the other as it was.
     */
    @SerializedName("base_total_due")
    @Keep
    private double baseTotalDue;
    @SerializedName("base_total_invoiced")
    @Keep
    private double baseTotalInvoiced;
    @SerializedName("base_total_invoiced_cost")
    @Keep
    private double baseTotalInvoicedCost;
    @SerializedName("base_total_paid")
    @Keep
    private double baseTotalPaid;
    /**
     * Nested object decoded into its own type. It is null when the key is missing or null, so
     * callers need a null check before reading into it. billingAddressId is a separate int,
     * defaults to 0, and is not tied to this object here.
     */
    @SerializedName("billing_address")
    @Keep
    private MagentoBillingAddress billingAddress;
    @SerializedName("billing_address_id")
    @Keep
    private int billingAddressId;
    /**
     * Timestamps stay as raw strings; this class does no parsing or time-zone handling, and
     * updated_at follows the same rule.
     */
    @SerializedName("created_at")
    @Keep
    private String createdAt;
    /**
     * Date of birth is also an unparsed string, null when absent.
     */
    @SerializedName("customer_dob")
    @Keep
    private String customerDob;
    /**
     * Stored as sent, with no format check.
     */
    @SerializedName("customer_email")
    @Keep
    private String customerEmail;
    @SerializedName("customer_firstname")
    @Keep
    private String customerFirstname;
    /**
     * Numeric code decoded with JsonReader.nextInt rules: 1, "1" and 1.0 all read as 1. A value
     * such as 1.5 makes the whole object fail to decode with a JsonSyntaxException.
     */
    @SerializedName("customer_gender")
    @Keep
    private int customerGender;
    @SerializedName("customer_group_id")
    @Keep
    private int customerGroupId;
    @SerializedName("customer_id")
    @Keep
    private int customerId;
    /**
     * Flag carried as an int rather than a boolean. A JSON true or false under this key fails int
     * decoding, so the key has to arrive as a number.
     */
    @SerializedName("customer_is_guest")
    @Keep
    private int customerIsGuest;
    @SerializedName("customer_lastname")
    @Keep
    private String customerLastname;
    @SerializedName("customer_note_notify")
    @Keep
    private int customerNoteNotify;
    @SerializedName("customer_prefix")
    @Keep
    private String customerPrefix;
    @SerializedName("discount_amount")
    @Keep
    private double discountAmount;
    @SerializedName("discount_description")
    @Keep
    private String discountDescription;
    @SerializedName("discount_invoiced")
    @Keep
    private double discountInvoiced;
    @SerializedName("discount_tax_compensation_amount")
    @Keep
    private double discountTaxCompensationAmount;
    @SerializedName("discount_tax_compensation_invoiced")
    @Keep
    private double discountTaxCompensationInvoiced;
    /**
     * Same int-flag rule as customerIsGuest; customer_note_notify and is_virtual follow it too.
     */
    @SerializedName("email_sent")
    @Keep
    private int emailSent;
    @SerializedName("entity_id")
    @Keep
    private int entityId;
    /**
     * Nested object that stays null when the key is absent or null.
     */
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes;
    @SerializedName("global_currency_code")
    @Keep
    private String globalCurrencyCode;
    /**
     * Primitive, unlike baseGrandTotal: an absent value is 0.0 here but null there, so code
     * comparing the two has to handle both defaults.
     */
    @SerializedName("grand_total")
    @Keep
    private double grandTotal;
    /**
     * Kept as a String, while entity_id is an int. A JSON number here still decodes, because
     * Gson's string adapter returns the number's text, e.g. 100 becomes "100".
     */
    @SerializedName("increment_id")
    @Keep
    private String incrementId;
    @SerializedName("is_virtual")
    @Keep
    private int isVirtual;
    /**
     * Starts as an empty list, so a response without the key still gives getItems() something to
     * iterate. An explicit JSON null replaces it with null, since Gson writes null into
     * non-primitive fields.
     */
    @SerializedName("items")
    @Keep
    private ArrayList<MagentoProduct> items = new ArrayList<>();
    @SerializedName("order_currency_code")
    @Keep
    private String orderCurrencyCode;
    /**
     * Nested payment record, null when the key is absent or null.
     */
    @SerializedName("payment")
    @Keep
    private PaymentOrderDetailsPayment payment;
    @SerializedName("protect_code")
    @Keep
    private String protectCode;
    @SerializedName("quote_id")
    @Keep
    private int quoteId;
    @SerializedName("remote_ip")
    @Keep
    private String remoteIp;
    /**
     * Primitive shipping amount (0.0 when absent), while shipping_incl_tax and shipping_invoiced
     * below are boxed and stay null.
     */
    @SerializedName("shipping_amount")
    @Keep
    private double shippingAmount;
    @SerializedName("shipping_description")
    @Keep
    private String shippingDescription;
    @SerializedName("shipping_discount_amount")
    @Keep
    private double shippingDiscountAmount;
    @SerializedName("shipping_discount_tax_compensation_amount")
    @Keep
    private double shippingDiscountTaxCompensationAmount;
    @SerializedName("shipping_incl_tax")
    @Keep
    private Double shippingInclTax;
    @SerializedName("shipping_invoiced")
    @Keep
    private Double shippingInvoiced;
    @SerializedName("shipping_tax_amount")
    @Keep
    private double shippingTaxAmount;
    /**
     * State and status are kept as two separate raw strings; nothing here compares them or
     * restricts their values.
     */
    @SerializedName("state")
    @Keep
    private String state;
    @SerializedName("status")
    @Keep
    private String status;
    /**
     * Same defaulting as items: empty when the key is absent, null when the JSON sends null.
     */
    @SerializedName("status_histories")
    @Keep
    private ArrayList<MagentoStatusHistory> statusHistories = new ArrayList<>();
    @SerializedName("store_currency_code")
    @Keep
    private String storeCurrencyCode;
    @SerializedName("store_id")
    @Keep
    private int storeId;
    @SerializedName("store_name")
    @Keep
    private String storeName;
    @SerializedName("store_to_base_rate")
    @Keep
    private double storeToBaseRate;
    @SerializedName("store_to_order_rate")
    @Keep
    private double storeToOrderRate;
    /**
     * Amounts are binary doubles, so sums of them can carry tiny rounding error. For example, 0.1
     * + 0.2 evaluates to 0.30000000000000004, so round before comparing or displaying totals.
     */
    @SerializedName("subtotal")
    @Keep
    private double subtotal;
    @SerializedName("subtotal_incl_tax")
    @Keep
    private double subtotalInclTax;
    @SerializedName("subtotal_invoiced")
    @Keep
    private double subtotalInvoiced;
    @SerializedName("tax_amount")
    @Keep
    private double taxAmount;
    @SerializedName("tax_invoiced")
    @Keep
    private double taxInvoiced;
    @SerializedName("total_due")
    @Keep
    private double totalDue;
    /**
     * Boxed, while base_total_invoiced is a primitive double: a missing value reads as null here
     * and as 0.0 there.
     */
    @SerializedName("total_invoiced")
    @Keep
    private Double totalInvoiced;
    /**
     * Kept as sent; nothing here checks it against items.size().
     */
    @SerializedName("total_item_count")
    @Keep
    private int totalItemCount;
    @SerializedName("total_paid")
    @Keep
    private double totalPaid;
    /**
     * Decoded as an int: 3 and 3.0 read as 3, but a fractional quantity such as 2.5 makes decoding
     * of the whole object fail.
     */
    @SerializedName("total_qty_ordered")
    @Keep
    private int totalQtyOrdered;
    @SerializedName("updated_at")
    @Keep
    private String updatedAt;
    /**
     * Boxed, so it stays null when absent. With default Gson settings a null here is left out when
     * the object is written back to JSON, while primitive fields are always written, 0.0 included.
     */
    @SerializedName("weight")
    @Keep
    private Double weight;

    /**
     * Getters return fields as stored. Gson does not use them, since it reads and writes the
     * fields directly, so renaming a getter does not change the JSON.
     */
    public final String getBaseCurrencyCode() {
        return this.baseCurrencyCode;
    }

    public final double getBaseDiscountAmount() {
        return this.baseDiscountAmount;
    }

    public final double getBaseDiscountInvoiced() {
        return this.baseDiscountInvoiced;
    }

    public final double getBaseDiscountTaxCompensationAmount() {
        return this.baseDiscountTaxCompensationAmount;
    }

    public final double getBaseDiscountTaxCompensationInvoiced() {
        return this.baseDiscountTaxCompensationInvoiced;
    }

    /**
     * Can return null; unbox only after a null check.
     */
    public final Double getBaseGrandTotal() {
        return this.baseGrandTotal;
    }

    public final Double getBaseShippingAmount() {
        return this.baseShippingAmount;
    }

    public final double getBaseShippingDiscountAmount() {
        return this.baseShippingDiscountAmount;
    }

    public final double getBaseShippingDiscountTaxCompensationAmnt() {
        return this.baseShippingDiscountTaxCompensationAmnt;
    }

    public final Double getBaseShippingInclTax() {
        return this.baseShippingInclTax;
    }

    public final Double getBaseShippingInvoiced() {
        return this.baseShippingInvoiced;
    }

    public final double getBaseShippingTaxAmount() {
        return this.baseShippingTaxAmount;
    }

    public final double getBaseSubtotal() {
        return this.baseSubtotal;
    }

    public final double getBaseSubtotalInclTax() {
        return this.baseSubtotalInclTax;
    }

    public final double getBaseSubtotalInvoiced() {
        return this.baseSubtotalInvoiced;
    }

    public final double getBaseTaxAmount() {
        return this.baseTaxAmount;
    }

    public final double getBaseTaxInvoiced() {
        return this.baseTaxInvoiced;
    }

    public final double getBaseToGlobalRate() {
        return this.baseToGlobalRate;
    }

    public final double getBaseToOrderRate() {
        return this.baseToOrderRate;
    }

    public final double getBaseTotalDue() {
        return this.baseTotalDue;
    }

    public final double getBaseTotalInvoiced() {
        return this.baseTotalInvoiced;
    }

    public final double getBaseTotalInvoicedCost() {
        return this.baseTotalInvoicedCost;
    }

    public final double getBaseTotalPaid() {
        return this.baseTotalPaid;
    }

    public final MagentoBillingAddress getBillingAddress() {
        return this.billingAddress;
    }

    public final int getBillingAddressId() {
        return this.billingAddressId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCustomerDob() {
        return this.customerDob;
    }

    public final String getCustomerEmail() {
        return this.customerEmail;
    }

    public final String getCustomerFirstname() {
        return this.customerFirstname;
    }

    public final int getCustomerGender() {
        return this.customerGender;
    }

    public final int getCustomerGroupId() {
        return this.customerGroupId;
    }

    public final int getCustomerId() {
        return this.customerId;
    }

    public final int getCustomerIsGuest() {
        return this.customerIsGuest;
    }

    public final String getCustomerLastname() {
        return this.customerLastname;
    }

    public final int getCustomerNoteNotify() {
        return this.customerNoteNotify;
    }

    public final String getCustomerPrefix() {
        return this.customerPrefix;
    }

    public final double getDiscountAmount() {
        return this.discountAmount;
    }

    public final String getDiscountDescription() {
        return this.discountDescription;
    }

    public final double getDiscountInvoiced() {
        return this.discountInvoiced;
    }

    public final double getDiscountTaxCompensationAmount() {
        return this.discountTaxCompensationAmount;
    }

    public final double getDiscountTaxCompensationInvoiced() {
        return this.discountTaxCompensationInvoiced;
    }

    public final int getEmailSent() {
        return this.emailSent;
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return this.extensionAttributes;
    }

    public final String getGlobalCurrencyCode() {
        return this.globalCurrencyCode;
    }

    public final double getGrandTotal() {
        return this.grandTotal;
    }

    public final String getIncrementId() {
        return this.incrementId;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing through it changes this
     * object's items. It can be null after a JSON null or setItems(null).
     */
    public final ArrayList<MagentoProduct> getItems() {
        return this.items;
    }

    public final String getOrderCurrencyCode() {
        return this.orderCurrencyCode;
    }

    public final PaymentOrderDetailsPayment getPayment() {
        return this.payment;
    }

    public final String getProtectCode() {
        return this.protectCode;
    }

    public final int getQuoteId() {
        return this.quoteId;
    }

    public final String getRemoteIp() {
        return this.remoteIp;
    }

    public final double getShippingAmount() {
        return this.shippingAmount;
    }

    public final String getShippingDescription() {
        return this.shippingDescription;
    }

    public final double getShippingDiscountAmount() {
        return this.shippingDiscountAmount;
    }

    public final double getShippingDiscountTaxCompensationAmount() {
        return this.shippingDiscountTaxCompensationAmount;
    }

    public final Double getShippingInclTax() {
        return this.shippingInclTax;
    }

    public final Double getShippingInvoiced() {
        return this.shippingInvoiced;
    }

    public final double getShippingTaxAmount() {
        return this.shippingTaxAmount;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Same sharing and null rules as getItems().
     */
    public final ArrayList<MagentoStatusHistory> getStatusHistories() {
        return this.statusHistories;
    }

    public final String getStoreCurrencyCode() {
        return this.storeCurrencyCode;
    }

    public final int getStoreId() {
        return this.storeId;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final double getStoreToBaseRate() {
        return this.storeToBaseRate;
    }

    public final double getStoreToOrderRate() {
        return this.storeToOrderRate;
    }

    public final double getSubtotal() {
        return this.subtotal;
    }

    public final double getSubtotalInclTax() {
        return this.subtotalInclTax;
    }

    public final double getSubtotalInvoiced() {
        return this.subtotalInvoiced;
    }

    public final double getTaxAmount() {
        return this.taxAmount;
    }

    public final double getTaxInvoiced() {
        return this.taxInvoiced;
    }

    public final double getTotalDue() {
        return this.totalDue;
    }

    /**
     * Can return null when total_invoiced was absent or null.
     */
    public final Double getTotalInvoiced() {
        return this.totalInvoiced;
    }

    public final int getTotalItemCount() {
        return this.totalItemCount;
    }

    public final double getTotalPaid() {
        return this.totalPaid;
    }

    public final int getTotalQtyOrdered() {
        return this.totalQtyOrdered;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Named like a boolean getter but returns the int as stored; using it as a condition needs an
     * explicit comparison.
     */
    public final int isVirtual() {
        return this.isVirtual;
    }

    /**
     * Setters assign without validation or copying; a null passed to a String, boxed or object
     * setter is stored as null.
     */
    public final void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public final void setBaseDiscountAmount(double baseDiscountAmount) {
        this.baseDiscountAmount = baseDiscountAmount;
    }

    public final void setBaseDiscountInvoiced(double baseDiscountInvoiced) {
        this.baseDiscountInvoiced = baseDiscountInvoiced;
    }

    public final void setBaseDiscountTaxCompensationAmount(double baseDiscountTaxCompensationAmount) {
        this.baseDiscountTaxCompensationAmount = baseDiscountTaxCompensationAmount;
    }

    public final void setBaseDiscountTaxCompensationInvoiced(double baseDiscountTaxCompensationInvoiced) {
        this.baseDiscountTaxCompensationInvoiced = baseDiscountTaxCompensationInvoiced;
    }

    /**
     * Accepts null, after which getBaseGrandTotal() returns null.
     */
    public final void setBaseGrandTotal(Double baseGrandTotal) {
        this.baseGrandTotal = baseGrandTotal;
    }

    public final void setBaseShippingAmount(Double baseShippingAmount) {
        this.baseShippingAmount = baseShippingAmount;
    }

    public final void setBaseShippingDiscountAmount(double baseShippingDiscountAmount) {
        this.baseShippingDiscountAmount = baseShippingDiscountAmount;
    }

    public final void setBaseShippingDiscountTaxCompensationAmnt(double baseShippingDiscountTaxCompensationAmnt) {
        this.baseShippingDiscountTaxCompensationAmnt = baseShippingDiscountTaxCompensationAmnt;
    }

    public final void setBaseShippingInclTax(Double baseShippingInclTax) {
        this.baseShippingInclTax = baseShippingInclTax;
    }

    public final void setBaseShippingInvoiced(Double baseShippingInvoiced) {
        this.baseShippingInvoiced = baseShippingInvoiced;
    }

    public final void setBaseShippingTaxAmount(double baseShippingTaxAmount) {
        this.baseShippingTaxAmount = baseShippingTaxAmount;
    }

    public final void setBaseSubtotal(double baseSubtotal) {
        this.baseSubtotal = baseSubtotal;
    }

    public final void setBaseSubtotalInclTax(double baseSubtotalInclTax) {
        this.baseSubtotalInclTax = baseSubtotalInclTax;
    }

    public final void setBaseSubtotalInvoiced(double baseSubtotalInvoiced) {
        this.baseSubtotalInvoiced = baseSubtotalInvoiced;
    }

    public final void setBaseTaxAmount(double baseTaxAmount) {
        this.baseTaxAmount = baseTaxAmount;
    }

    public final void setBaseTaxInvoiced(double baseTaxInvoiced) {
        this.baseTaxInvoiced = baseTaxInvoiced;
    }

    public final void setBaseToGlobalRate(double baseToGlobalRate) {
        this.baseToGlobalRate = baseToGlobalRate;
    }

    public final void setBaseToOrderRate(double baseToOrderRate) {
        this.baseToOrderRate = baseToOrderRate;
    }

    public final void setBaseTotalDue(double baseTotalDue) {
        this.baseTotalDue = baseTotalDue;
    }

    public final void setBaseTotalInvoiced(double baseTotalInvoiced) {
        this.baseTotalInvoiced = baseTotalInvoiced;
    }

    public final void setBaseTotalInvoicedCost(double baseTotalInvoicedCost) {
        this.baseTotalInvoicedCost = baseTotalInvoicedCost;
    }

    public final void setBaseTotalPaid(double baseTotalPaid) {
        this.baseTotalPaid = baseTotalPaid;
    }

    /**
     * Stores the passed reference, so later changes to that address object are seen through
     * getBillingAddress().
     */
    public final void setBillingAddress(MagentoBillingAddress magentoBillingAddress) {
        this.billingAddress = magentoBillingAddress;
    }

    public final void setBillingAddressId(int billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCustomerDob(String customerDob) {
        this.customerDob = customerDob;
    }

    public final void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public final void setCustomerFirstname(String customerFirstname) {
        this.customerFirstname = customerFirstname;
    }

    public final void setCustomerGender(int customerGender) {
        this.customerGender = customerGender;
    }

    public final void setCustomerGroupId(int customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerIsGuest(int customerIsGuest) {
        this.customerIsGuest = customerIsGuest;
    }

    public final void setCustomerLastname(String customerLastname) {
        this.customerLastname = customerLastname;
    }

    public final void setCustomerNoteNotify(int customerNoteNotify) {
        this.customerNoteNotify = customerNoteNotify;
    }

    public final void setCustomerPrefix(String customerPrefix) {
        this.customerPrefix = customerPrefix;
    }

    public final void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public final void setDiscountDescription(String discountDescription) {
        this.discountDescription = discountDescription;
    }

    public final void setDiscountInvoiced(double discountInvoiced) {
        this.discountInvoiced = discountInvoiced;
    }

    public final void setDiscountTaxCompensationAmount(double discountTaxCompensationAmount) {
        this.discountTaxCompensationAmount = discountTaxCompensationAmount;
    }

    public final void setDiscountTaxCompensationInvoiced(double discountTaxCompensationInvoiced) {
        this.discountTaxCompensationInvoiced = discountTaxCompensationInvoiced;
    }

    public final void setEmailSent(int emailSent) {
        this.emailSent = emailSent;
    }

    public final void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes magentoExtensionAttributes) {
        this.extensionAttributes = magentoExtensionAttributes;
    }

    public final void setGlobalCurrencyCode(String globalCurrencyCode) {
        this.globalCurrencyCode = globalCurrencyCode;
    }

    public final void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public final void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    /**
     * Stores the passed list itself, so the caller and this object then share one list. Passing
     * null replaces the empty default.
     */
    public final void setItems(ArrayList<MagentoProduct> arrayList) {
        this.items = arrayList;
    }

    public final void setOrderCurrencyCode(String orderCurrencyCode) {
        this.orderCurrencyCode = orderCurrencyCode;
    }

    public final void setPayment(PaymentOrderDetailsPayment paymentOrderDetailsPayment) {
        this.payment = paymentOrderDetailsPayment;
    }

    public final void setProtectCode(String protectCode) {
        this.protectCode = protectCode;
    }

    public final void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public final void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public final void setShippingAmount(double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public final void setShippingDescription(String shippingDescription) {
        this.shippingDescription = shippingDescription;
    }

    public final void setShippingDiscountAmount(double shippingDiscountAmount) {
        this.shippingDiscountAmount = shippingDiscountAmount;
    }

    public final void setShippingDiscountTaxCompensationAmount(double shippingDiscountTaxCompensationAmount) {
        this.shippingDiscountTaxCompensationAmount = shippingDiscountTaxCompensationAmount;
    }

    public final void setShippingInclTax(Double shippingInclTax) {
        this.shippingInclTax = shippingInclTax;
    }

    public final void setShippingInvoiced(Double shippingInvoiced) {
        this.shippingInvoiced = shippingInvoiced;
    }

    public final void setShippingTaxAmount(double shippingTaxAmount) {
        this.shippingTaxAmount = shippingTaxAmount;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Same sharing and null rules as setItems().
     */
    public final void setStatusHistories(ArrayList<MagentoStatusHistory> arrayList) {
        this.statusHistories = arrayList;
    }

    public final void setStoreCurrencyCode(String storeCurrencyCode) {
        this.storeCurrencyCode = storeCurrencyCode;
    }

    public final void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public final void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public final void setStoreToBaseRate(double storeToBaseRate) {
        this.storeToBaseRate = storeToBaseRate;
    }

    public final void setStoreToOrderRate(double storeToOrderRate) {
        this.storeToOrderRate = storeToOrderRate;
    }

    public final void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public final void setSubtotalInclTax(double subtotalInclTax) {
        this.subtotalInclTax = subtotalInclTax;
    }

    public final void setSubtotalInvoiced(double subtotalInvoiced) {
        this.subtotalInvoiced = subtotalInvoiced;
    }

    public final void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public final void setTaxInvoiced(double taxInvoiced) {
        this.taxInvoiced = taxInvoiced;
    }

    public final void setTotalDue(double totalDue) {
        this.totalDue = totalDue;
    }

    /**
     * Null is allowed and makes getTotalInvoiced() return null.
     */
    public final void setTotalInvoiced(Double totalInvoiced) {
        this.totalInvoiced = totalInvoiced;
    }

    public final void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public final void setTotalPaid(double totalPaid) {
        this.totalPaid = totalPaid;
    }

    public final void setTotalQtyOrdered(int totalQtyOrdered) {
        this.totalQtyOrdered = totalQtyOrdered;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Pairs with isVirtual(); both work on the int field. Gson uses the field and its is_virtual
     * key and ignores these method names.
     */
    public final void setVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    /**
     * Returns null when weight was absent or null in the JSON; unboxing it to double then throws
     * NullPointerException.
     */
    public final Double getWeight() {
        return this.weight;
    }

    /**
     * Null is allowed and restores the absent state that getWeight() reports.
     */
    public final void setWeight(Double weight) {
        this.weight = weight;
    }
}
