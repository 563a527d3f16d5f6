/*
 * Holds one line item of cart totals as Gson reads it from JSON. Each field is bound to a
 * snake_case key through @SerializedName, and @Keep stops code shrinking from removing or renaming
 * the members Gson reaches by reflection. Every getter returns its field unchanged and every
 * setter overwrites it, so the object keeps no rule between its amounts: setting qty to 3 does not
 * change price, row_total or any tax value. Only the three String setters refuse null. Gson builds
 * the object through the implicit no-argument constructor, so a numeric field whose key is absent
 * stays 0 or 0.0.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class MagentoCartsTotalItem {
    /**
     * The base_* amounts sit beside the unprefixed ones as separate values, and nothing here
     * derives one group from the other, so a change to one has to be mirrored by hand.
     */
    @SerializedName("base_discount_amount")
    @Keep
    private double base_discount_amount;
    @SerializedName("base_price")
    @Keep
    private double base_price;
    @SerializedName("base_price_incl_tax")
    @Keep
    private double base_price_incl_tax;
    @SerializedName("base_row_total")
    @Keep
    private double base_row_total;
    @SerializedName("base_row_total_incl_tax")
    @Keep
    private double base_row_total_incl_tax;
    @SerializedName("base_tax_amount")
    @Keep
    private double base_tax_amount;
    @SerializedName("discount_amount")
    @Keep
    private double discount_amount;
    /**
     * discount_percent is kept apart from discount_amount and neither is computed from the other,
     * so a percent of 10 with an amount of 0 is stored as given.
     */
    @SerializedName("discount_percent")
    @Keep
    private double discount_percent;
    /**
     * The only nested object in the item and the only reference field with no default, so it is
     * null when the key is absent and getExtension_attributes can return null.
     */
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extension_attributes;
    /**
     * item_id, name and options start as empty strings, so a response that lacks these keys still
     * leaves them non-null.
     */
    @SerializedName("item_id")
    @Keep
    private String item_id = "";
    @SerializedName("name")
    @Keep
    private String name = "";
    @SerializedName("options")
    @Keep
    private String options = "";
    @SerializedName("price")
    @Keep
    private double price;
    @SerializedName("price_incl_tax")
    @Keep
    private double price_incl_tax;
    /**
     * qty is an int while every amount is a double, so Gson rejects a fractional value such as 1.5
     * for this field rather than rounding it.
     */
    @SerializedName("qty")
    @Keep
    private int qty;
    @SerializedName("row_total")
    @Keep
    private double row_total;
    @SerializedName("row_total_incl_tax")
    @Keep
    private double row_total_incl_tax;
    /**
     * Stored as given: for price 10, qty 2 and discount_amount 5, nothing here sets
     * row_total_with_discount to 15. It holds whatever the response or a setter wrote.
     */
    @SerializedName("row_total_with_discount")
    @Keep
    private double row_total_with_discount;
    @SerializedName("tax_amount")
    @Keep
    private double tax_amount;
    @SerializedName("tax_percent")
    @Keep
    private double tax_percent;
    /**
     * Both weee fields are plain doubles, so an absent key reads as 0.0, the same as an explicit
     * zero.
     */
    @SerializedName("weee_tax_applied")
    @Keep
    private double weee_tax_applied;
    @SerializedName("weee_tax_applied_amount")
    @Keep
    private double weee_tax_applied_amount;


    /**
     * The getters and setters are final, so a subclass cannot change what a field returns or
     * stores.
     */
    public final double getBase_discount_amount() {
        return base_discount_amount;
    }

    public final double getBase_price() {
        return base_price;
    }

    public final double getBase_price_incl_tax() {
        return base_price_incl_tax;
    }

    public final double getBase_row_total() {
        return base_row_total;
    }

    public final double getBase_row_total_incl_tax() {
        return base_row_total_incl_tax;
    }

    public final double getBase_tax_amount() {
        return base_tax_amount;
    }

    public final double getDiscount_amount() {
        return discount_amount;
    }

    public final double getDiscount_percent() {
        return discount_percent;
    }

    public final MagentoExtensionAttributes getExtension_attributes() {
        return extension_attributes;
    }

    public final String getItem_id() {
        return item_id;
    }

    public final String getName() {
        return name;
    }

    public final String getOptions() {
        return options;
    }

    public final double getPrice() {
        return price;
    }

    public final double getPrice_incl_tax() {
        return price_incl_tax;
    }

    public final int getQty() {
        return qty;
    }

    public final double getRow_total() {
        return row_total;
    }

    public final double getRow_total_incl_tax() {
        return row_total_incl_tax;
    }

    public final double getRow_total_with_discount() {
        return row_total_with_discount;
    }

    public final double getTax_amount() {
        return tax_amount;
    }

    public final double getTax_percent() {
        return tax_percent;
    }

    public final double getWeee_tax_applied() {
        return weee_tax_applied;
    }

    public final double getWeee_tax_applied_amount() {
        return weee_tax_applied_amount;
    }

    public final void setBase_discount_amount(double base_discount_amount) {
        this.base_discount_amount = base_discount_amount;
    }

    public final void setBase_price(double base_price) {
        this.base_price = base_price;
    }

    public final void setBase_price_incl_tax(double base_price_incl_tax) {
        this.base_price_incl_tax = base_price_incl_tax;
    }

    public final void setBase_row_total(double base_row_total) {
        this.base_row_total = base_row_total;
    }

    public final void setBase_row_total_incl_tax(double base_row_total_incl_tax) {
        this.base_row_total_incl_tax = base_row_total_incl_tax;
    }

    public final void setBase_tax_amount(double base_tax_amount) {
        this.base_tax_amount = base_tax_amount;
    }

    public final void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public final void setDiscount_percent(double discount_percent) {
        this.discount_percent = discount_percent;
    }

    /**
     * Accepts null, unlike the String setters below, which matches the field having no default.
     */
    public final void setExtension_attributes(MagentoExtensionAttributes extension_attributes) {
        this.extension_attributes = extension_attributes;
    }

    /**
     * The setters for item_id, name and options pass the value to Intrinsics.checkNotNullParameter before storing it. The
     * numeric and extension_attributes setters store their value directly.
     */
    public final void setItem_id(String item_id) {
        Intrinsics.checkNotNullParameter(item_id, "<set-?>");
        this.item_id = item_id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOptions(String options) {
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        this.options = options;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPrice_incl_tax(double price_incl_tax) {
        this.price_incl_tax = price_incl_tax;
    }

    /**
     * Any int is stored, including 0 or a negative count, because no range check is made.
     */
    public final void setQty(int qty) {
        this.qty = qty;
    }

    public final void setRow_total(double row_total) {
        this.row_total = row_total;
    }

    public final void setRow_total_incl_tax(double row_total_incl_tax) {
        this.row_total_incl_tax = row_total_incl_tax;
    }

    public final void setRow_total_with_discount(double row_total_with_discount) {
        this.row_total_with_discount = row_total_with_discount;
    }

    public final void setTax_amount(double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public final void setTax_percent(double tax_percent) {
        this.tax_percent = tax_percent;
    }

    public final void setWeee_tax_applied(double weee_tax_applied) {
        this.weee_tax_applied = weee_tax_applied;
    }

    public final void setWeee_tax_applied_amount(double weee_tax_applied_amount) {
        this.weee_tax_applied_amount = weee_tax_applied_amount;
    }
}
