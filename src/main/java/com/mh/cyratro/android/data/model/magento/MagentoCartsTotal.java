/*
 * Holds a cart totals response as Gson maps it from JSON: amounts as doubles in a base-prefixed
 * set and an unprefixed set, two currency codes, an item count, the per-item lines and the named
 * total segments. Nothing here computes or checks any amount. Each value is whatever was last read
 * or set, so relations between values, such as a grand total matching its parts, hold only if the
 * source sent them that way. Every double and the count start at zero, the two lists start empty,
 * and extension_attributes is the only field that starts null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoCartsTotal {

    /**
     * Both currency codes start as empty strings rather than null, and their setters go through
     * Intrinsics.checkNotNullParameter.
     */
    @SerializedName("base_currency_code")
    @Keep
    private String base_currency_code = "";
    /**
     * Each amount is a primitive double, so a key missing from the JSON leaves 0.0, which cannot
     * be told apart from a real zero.
     */
    @SerializedName("base_discount_amount")
    @Keep
    private double base_discount_amount = 0.0d;
    @SerializedName("base_grand_total")
    @Keep
    private double base_grand_total = 0.0d;
    @SerializedName("base_shipping_amount")
    @Keep
    private double base_shipping_amount = 0.0d;
    @SerializedName("base_shipping_incl_tax")
    @Keep
    private double base_shipping_incl_tax = 0.0d;
    @SerializedName("base_shipping_tax_amount")
    @Keep
    private double base_shipping_tax_amount = 0.0d;
    @SerializedName("base_subtotal")
    @Keep
    private double base_subtotal = 0.0d;
    @SerializedName("base_subtotal_with_discount")
    @Keep
    private double base_subtotal_with_discount = 0.0d;
    @SerializedName("base_tax_amount")
    @Keep
    private double base_tax_amount = 0.0d;
    /**
     * Amounts are binary doubles, so a decimal such as 19.99 is held as the nearest double. A sum
     * of several amounts can therefore differ from the exact decimal total in its last digits,
     * which matters when two amounts are compared for equality.
     */
    @SerializedName("discount_amount")
    @Keep
    private double discount_amount = 0.0d;
    /**
     * The one reference field that may stay null, so callers must check it before reading nested
     * attributes.
     */
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extension_attributes = null;
    @SerializedName("grand_total")
    @Keep
    private double grand_total = 0.0d;
    /**
     * Starts empty and setItems rejects null, so a freshly built object can be iterated without a
     * null check.
     */
    @SerializedName("items")
    @Keep
    private ArrayList<MagentoCartsTotalItem> items = new ArrayList<>();
    /**
     * A count held separately from items, and nothing here ties it to the size or quantities of
     * that list.
     */
    @SerializedName("items_qty")
    @Keep
    private int items_qty = 0;
    @SerializedName("quote_currency_code")
    @Keep
    private String quote_currency_code = "";
    @SerializedName("shipping_amount")
    @Keep
    private double shipping_amount = 0.0d;
    @SerializedName("shipping_discount_amount")
    @Keep
    private double shipping_discount_amount = 0.0d;
    @SerializedName("shipping_incl_tax")
    @Keep
    private double shipping_incl_tax = 0.0d;
    @SerializedName("shipping_tax_amount")
    @Keep
    private double shipping_tax_amount = 0.0d;
    @SerializedName("subtotal")
    @Keep
    private double subtotal = 0.0d;
    @SerializedName("subtotal_incl_tax")
    @Keep
    private double subtotal_incl_tax = 0.0d;
    @SerializedName("subtotal_with_discount")
    @Keep
    private double subtotal_with_discount = 0.0d;
    @SerializedName("tax_amount")
    @Keep
    private double tax_amount = 0.0d;
    /**
     * Starts empty and its setter rejects null, in the same way as items.
     */
    @SerializedName("total_segments")
    @Keep
    private ArrayList<MagentoCartsTotalSegment> total_segments = new ArrayList<>();
    @SerializedName("weee_tax_applied_amount")
    @Keep
    private double weee_tax_applied_amount = 0.0d;

    public final String getBase_currency_code() {
        return this.base_currency_code;
    }

    public final double getBase_discount_amount() {
        return this.base_discount_amount;
    }

    public final double getBase_grand_total() {
        return this.base_grand_total;
    }

    public final double getBase_shipping_amount() {
        return this.base_shipping_amount;
    }

    public final double getBase_shipping_incl_tax() {
        return this.base_shipping_incl_tax;
    }

    public final double getBase_shipping_tax_amount() {
        return this.base_shipping_tax_amount;
    }

    public final double getBase_subtotal() {
        return this.base_subtotal;
    }

    public final double getBase_subtotal_with_discount() {
        return this.base_subtotal_with_discount;
    }

    public final double getBase_tax_amount() {
        return this.base_tax_amount;
    }

    public final double getDiscount_amount() {
        return this.discount_amount;
    }

    public final MagentoExtensionAttributes getExtension_attributes() {
        return this.extension_attributes;
    }

    public final double getGrand_total() {
        return this.grand_total;
    }

    /**
     * Returns the live list, so edits made by the caller change this totals object.
     */
    public final ArrayList<MagentoCartsTotalItem> getItems() {
        return this.items;
    }

    public final int getItems_qty() {
        return this.items_qty;
    }

    public final String getQuote_currency_code() {
        return this.quote_currency_code;
    }

    public final double getShipping_amount() {
        return this.shipping_amount;
    }

    public final double getShipping_discount_amount() {
        return this.shipping_discount_amount;
    }

    public final double getShipping_incl_tax() {
        return this.shipping_incl_tax;
    }

    public final double getShipping_tax_amount() {
        return this.shipping_tax_amount;
    }

    public final double getSubtotal() {
        return this.subtotal;
    }

    public final double getSubtotal_incl_tax() {
        return this.subtotal_incl_tax;
    }

    public final double getSubtotal_with_discount() {
        return this.subtotal_with_discount;
    }

    public final double getTax_amount() {
        return this.tax_amount;
    }

    public final ArrayList<MagentoCartsTotalSegment> getTotal_segments() {
        return this.total_segments;
    }

    public final double getWeee_tax_applied_amount() {
        return this.weee_tax_applied_amount;
    }

    /**
     * Rejects null with an exception, but field writes made by Gson's reflection do not pass
     * through this check.
     */
    public final void setBase_currency_code(String str) {

        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.base_currency_code = str;
    }

    public final void setBase_discount_amount(double d) {
        this.base_discount_amount = d;
    }

    public final void setBase_grand_total(double d) {
        this.base_grand_total = d;
    }

    public final void setBase_shipping_amount(double d) {
        this.base_shipping_amount = d;
    }

    public final void setBase_shipping_incl_tax(double d) {
        this.base_shipping_incl_tax = d;
    }

    public final void setBase_shipping_tax_amount(double d) {
        this.base_shipping_tax_amount = d;
    }

    public final void setBase_subtotal(double d) {
        this.base_subtotal = d;
    }

    public final void setBase_subtotal_with_discount(double d) {
        this.base_subtotal_with_discount = d;
    }

    public final void setBase_tax_amount(double d) {
        this.base_tax_amount = d;
    }

    public final void setDiscount_amount(double d) {
        this.discount_amount = d;
    }

    public final void setExtension_attributes(MagentoExtensionAttributes magentoExtensionAttributes) {
        this.extension_attributes = magentoExtensionAttributes;
    }

    public final void setGrand_total(double d) {
        this.grand_total = d;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, and a null list throws.
     */
    public final void setItems(ArrayList<MagentoCartsTotalItem> arrayList) {

        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.items = arrayList;
    }

    /**
     * No range check is made here, and the value is not compared with the items list.
     */
    public final void setItems_qty(int i) {
        this.items_qty = i;
    }

    public final void setQuote_currency_code(String str) {

        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.quote_currency_code = str;
    }

    public final void setShipping_amount(double d) {
        this.shipping_amount = d;
    }

    public final void setShipping_discount_amount(double d) {
        this.shipping_discount_amount = d;
    }

    public final void setShipping_incl_tax(double d) {
        this.shipping_incl_tax = d;
    }

    public final void setShipping_tax_amount(double d) {
        this.shipping_tax_amount = d;
    }

    public final void setSubtotal(double d) {
        this.subtotal = d;
    }

    public final void setSubtotal_incl_tax(double d) {
        this.subtotal_incl_tax = d;
    }

    public final void setSubtotal_with_discount(double d) {
        this.subtotal_with_discount = d;
    }

    public final void setTax_amount(double d) {
        this.tax_amount = d;
    }

    /**
     * Keeps the caller's list by reference, and a null list throws.
     */
    public final void setTotal_segments(ArrayList<MagentoCartsTotalSegment> arrayList) {

        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.total_segments = arrayList;
    }

    public final void setWeee_tax_applied_amount(double d) {
        this.weee_tax_applied_amount = d;
    }
}
