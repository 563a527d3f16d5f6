/*
 * Holds the details of one deal or voucher as read by Gson: names and descriptions in three
 * languages, redemption limits and dates, voucher type and discount, merchant location and terms.
 * Most members are plain accessors. getVoucherName and getVoucherDesc choose a language at call
 * time from the shared LanguageState, so their result can change between calls on the same object.
 * The names, descriptions, end date, image url and terms have no setter here, so they get their
 * values through deserialization.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.CyratroConstants;

import kotlin.text.StringsKt;

import app.calendar.LanguageState;

@Keep
public final class CyratroDealData {
    @Keep
    @SerializedName("description_bm")
    private String description_bm;
    @Keep
    @SerializedName("description_en")
    private String description_en;
    @Keep
    @SerializedName("description_zh")
    private String description_zh;
    @Keep
    @SerializedName("max_redemption")
    private int max_redemption;
    @Keep
    @SerializedName("is_limited")
    private boolean is_limited;
    @Keep
    @SerializedName("merchant_shop_id")
    private String merchant_shop_id;
    @Keep
    @SerializedName("name_bm")
    private String name_bm;
    @Keep
    @SerializedName("name_en")
    private String name_en;
    @Keep
    @SerializedName("name_zh")
    private String name_zh;
    @Keep
    @SerializedName("postcode")
    private String postcode;
    /**
     * Dates stay as the raw strings from the reply, and this class does no parsing of them.
     */
    @Keep
    @SerializedName("redeem_end_date")
    private String redeem_end_date;
    @Keep
    @SerializedName("redeem_start_date")
    private String redeem_start_date;
    /**
     * Boxed, so a missing or null voucher_type stays null instead of turning into 0. Callers that
     * unbox it must check for null first.
     */
    @Keep
    @SerializedName("voucher_type")
    private Integer voucher_type;
    @Keep
    @SerializedName("voucher_image_url")
    private String voucher_image_url;
    @Keep
    @SerializedName("voucher_discount_value")
    private String voucher_discount_value;
    @Keep
    @SerializedName("voucher_discount_item")
    private String voucher_discount_item;
    @Keep
    @SerializedName("state")
    private String state;
    @Keep
    @SerializedName("address")
    private String address;
    @Keep
    @SerializedName("valid_ph")
    private boolean valid_ph;
    @Keep
    @SerializedName("valid_type")
    private int valid_type;
    /**
     * Null when the reply has no terms key. The getter returns this list as is, not a copy.
     */
    @Keep
    @SerializedName("terms")
    private List<String> terms;

    public String getAddress() {
        return address;
    }

    public String getDescription_bm() {
        return description_bm;
    }

    public String getDescription_en() {
        return description_en;
    }

    public String getDescription_zh() {
        return description_zh;
    }

    public int getMax_redemption() {
        return max_redemption;
    }

    public String getMerchant_shop_id() {
        return merchant_shop_id;
    }

    public String getName_bm() {
        return name_bm;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_zh() {
        return name_zh;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getRedeem_end_date() {
        return redeem_end_date;
    }

    public String getRedeem_start_date() {
        return redeem_start_date;
    }

    public String getState() {
        return state;
    }

    public List<String> getTerms() {
        return terms;
    }

    public boolean getValid_ph() {
        return valid_ph;
    }

    public int getValid_type() {
        return valid_type;
    }

    // Malay text when the app is in Malay and it is not blank, else English
    public String getVoucherDesc() {
        // Intrinsics.areEqual compares with equals but accepts a null language, and a null
        // language falls through to English.
        if (Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue())) {
            String descriptionBm = description_bm;
            // Blank Malay text counts as missing: for example "   " is skipped and the English
            // text is returned instead.
            if (descriptionBm != null && !StringsKt.isBlank(descriptionBm)) {
                return description_bm;
            }
        }
        String descriptionEn = description_en;
        // A null English text becomes "", so this method never returns null. description_zh is not
        // used for any language setting.
        return descriptionEn == null ? "" : descriptionEn;
    }

    // Malay name when the app is in Malay and it is not blank, else English
    public String getVoucherName() {
        // Same rule as getVoucherDesc, applied to name_bm and name_en.
        if (Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue())) {
            String nameBm = name_bm;
            if (nameBm != null && !StringsKt.isBlank(nameBm)) {
                return name_bm;
            }
        }
        String nameEn = name_en;
        // Example: with the language set to Malay, name_bm null and name_en "Free Coffee", the
        // result is "Free Coffee". Any other language returns name_en even when name_bm is filled.
        return nameEn == null ? "" : nameEn;
    }

    public String getVoucher_discount_item() {
        return voucher_discount_item;
    }

    public String getVoucher_discount_value() {
        return voucher_discount_value;
    }

    public String getVoucher_image_url() {
        return voucher_image_url;
    }

    public Integer getVoucher_type() {
        return voucher_type;
    }

    /**
     * The getter and setter for is_limited are named is_limited and set_limited.
     */
    public boolean is_limited() {
        return is_limited;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMax_redemption(int max_redemption) {
        this.max_redemption = max_redemption;
    }

    public void setMerchant_shop_id(String merchant_shop_id) {
        this.merchant_shop_id = merchant_shop_id;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRedeem_start_date(String redeem_start_date) {
        this.redeem_start_date = redeem_start_date;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setValid_ph(boolean valid_ph) {
        this.valid_ph = valid_ph;
    }

    public void setValid_type(int valid_type) {
        this.valid_type = valid_type;
    }

    public void setVoucher_discount_item(String voucher_discount_item) {
        this.voucher_discount_item = voucher_discount_item;
    }

    public void setVoucher_discount_value(String voucher_discount_value) {
        this.voucher_discount_value = voucher_discount_value;
    }

    public void setVoucher_type(Integer voucher_type) {
        this.voucher_type = voucher_type;
    }

    public void set_limited(boolean is_limited) {
        this.is_limited = is_limited;
    }
}
