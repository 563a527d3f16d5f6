/*
 * Holds one merchant record as Gson reads it from JSON, with each field filled under the key named
 * in its annotation. When a key is missing, the field keeps the value set at construction: an
 * empty string for the ID, type and coordinate strings, an empty deal list, zero for the int
 * counts and null for the rest. Most getters return fields as stored. A few derive display values:
 * a localized name and description chosen through LanguageState, a map coordinate parsed from the
 * lat and lng strings, and an ID that falls back to the shop ID.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import app.calendar.LanguageState;

import app.util.CyratroConstants;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

@Keep
public class CyratroMerchantData {

    @SerializedName("id")
    @Keep
    private String id = "";

    @SerializedName("merchant_shop_id")
    @Keep
    final private String merchant_shop_id;

    @SerializedName("lng")
    @Keep
    final private String lng;

    @SerializedName("lat")
    @Keep
    final private String lat;

    @SerializedName("type")
    @Keep
    private String type = "";

    @SerializedName("address")
    @Keep
    private String address;

    @SerializedName("description_bm")
    @Keep
    private String description_bm;

    @SerializedName("description_en")
    @Keep
    private String description_en;

    @SerializedName("description_zh")
    @Keep
    private String description_zh;

    @SerializedName("name_bm")
    @Keep
    private String name_bm;

    @SerializedName("name_zh")
    @Keep
    private String name_zh;

    @SerializedName("name_en")
    @Keep
    private String name_en;

    @SerializedName("coordinate")
    @Keep
    private String coordinate;

    @SerializedName("opening_hours")
    @Keep
    private List<OpeningHours> opening_hours;

    @SerializedName("user_review")
    @Keep
    private CyratroReviewData user_review;

    @SerializedName("top_review")
    @Keep
    private CyratroReviewData top_review;

    @SerializedName("review_count")
    @Keep
    private int review_count;

    @SerializedName("review_rating")
    @Keep
    private int review_rating;

    @SerializedName("gallery_total")
    @Keep
    private Integer gallery_total;

    @SerializedName("desktop_banner")
    @Keep
    private String desktop_banner;

    @SerializedName("mobile_banner")
    @Keep
    private String mobile_banner;

    @SerializedName("logo")
    @Keep
    private String logo;

    @SerializedName("deals")
    @Keep
    final private List<Deal> deals = new ArrayList<>();

    @SerializedName("category")
    @Keep
    private String category;

    @SerializedName("google_place_id")
    @Keep
    private String google_place_id;

    @SerializedName("state")
    @Keep
    private String state;

    @SerializedName("postcode")
    @Keep
    private String postcode;

    @SerializedName("public_holiday")
    @Keep
    private boolean public_holiday;

    @SerializedName("media_key")
    @Keep
    private String media_key;

    @SerializedName("mobile_number")
    @Keep
    private String mobile_number;

    // Assigned here rather than inline so the values are not compile-time constants and stay settable by reflection
    public CyratroMerchantData() {
        merchant_shop_id = "";
        lng = "";
        lat = "";
    }

    public final String getAddress() {
        return address;
    }

    public final String getCategory() {
        return category;
    }

    public final String getCoordinate() {
        return coordinate;
    }

    public final List<Deal> getDeals() {
        // Returns the stored list itself, so a caller that adds or removes deals changes this
        // object.
        return deals;
    }

    public final String getDescription_bm() {
        return description_bm;
    }

    public final String getDescription_en() {
        return description_en;
    }

    public final String getDescription_zh() {
        return description_zh;
    }

    public final String getDesktop_banner() {
        return desktop_banner;
    }

    public final Integer getGallery_total() {
        return gallery_total;
    }

    public final String getGoogle_place_id() {
        return google_place_id;
    }

    public final String getId() {
        return id;
    }

    public final String getLat() {
        return lat;
    }

    public final String getLng() {
        return lng;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getMedia_key() {
        return media_key;
    }

    public final LatLng getMerchantCoordinate() {
        // Parses the two strings on each call. Double.parseDouble throws NumberFormatException for
        // any text that is not a number, including the empty default, so lat and lng must hold
        // numbers before this is called.
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    /**
     * Uses the Malay description only when the app language equals the MALAY value and
     * description_bm has non-whitespace text. In every other case it returns the English text, or
     * "" when that is null. For example, with Malay selected and description_bm "   ", the blank
     * check fails and the English description is returned.
     */
    public final String getMerchantDesc() {
        if (Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue())) {
            if (!(description_bm == null || StringsKt.isBlank(description_bm))) {
                return description_bm;
            }
        }
        return description_en == null ? "" : description_en;
    }

    public final String getMerchantId() {
        // An empty id means the record came without one (see the field default), so the shop ID
        // identifies the merchant instead.
        if (id.length() == 0)
            return merchant_shop_id;
        return id;
    }

    /**
     * Same selection rule as getMerchantDesc, applied to the name fields: Malay only when selected
     * and non-blank, otherwise English, otherwise "".
     */
    public final String getMerchantName() {
        if (Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue())) {
            if (!(name_bm == null || StringsKt.isBlank(name_bm))) {
                return name_bm;
            }
        }
        return name_en == null ? "" : name_en;
    }

    public final String getMerchant_shop_id() {
        return merchant_shop_id;
    }

    public final String getMobile_banner() {
        return mobile_banner;
    }

    public final String getMobile_number() {
        return mobile_number;
    }

    public final String getName_bm() {
        return name_bm;
    }

    public final String getName_en() {
        return name_en;
    }

    public final String getName_zh() {
        return name_zh;
    }

    public final List<OpeningHours> getOpening_hours() {
        return opening_hours;
    }

    public final String getPostcode() {
        return postcode;
    }

    public final boolean getPublic_holiday() {
        return public_holiday;
    }

    public final int getReview_count() {
        return review_count;
    }

    public final int getReview_rating() {
        return review_rating;
    }

    public final String getState() {
        return state;
    }

    public final CyratroReviewData getTop_review() {
        return top_review;
    }

    public final String getType() {
        return type;
    }

    public final CyratroReviewData getUser_review() {
        return user_review;
    }

    public final void setCategory(String str) {
        category = str;
    }

    public final void setDesktop_banner(String desktop_banner) {
        this.desktop_banner = desktop_banner;
    }

    public final void setId(String str) {
        // Rejects null with a NullPointerException, because getMerchantId calls id.length().
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        id = str;
    }

    public final void setLogo(String str) {
        logo = str;
    }

    public final void setMobile_banner(String str) {
        mobile_banner = str;
    }

    public final void setMobile_number(String str) {
        mobile_number = str;
    }

    public final void setType(String str) {
        // Rejects null with a NullPointerException, keeping the empty-string default contract for
        // type.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        type = str;
    }
}
