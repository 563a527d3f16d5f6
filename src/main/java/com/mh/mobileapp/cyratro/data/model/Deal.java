/*
 * Holds one deal or merchant record mapped by Gson, with localized getters that return the Malay
 * text when the app language is Malay and that text is non-blank, and otherwise the English text
 * or an empty string. A second constructor builds the record from CyratroMerchantData and turns
 * its latitude and longitude strings into the coordinate list that getDistanceBetween reads.
 * equals compares merchant_shop_id and google_place_id, while hashCode uses only merchant_shop_id,
 * so deals that are equal always share a hash. isSelected has no annotations, and Gson matches it
 * by its field name.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import android.location.Location;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import java.util.Objects;

import kotlin.text.StringsKt;

import app.calendar.LanguageState;

import app.util.CyratroConstants;

@Keep
public final class Deal {
    @Keep
    @SerializedName("AzureSearch_DocumentKey")
    private String AzureSearch_DocumentKey;
    @Keep
    @SerializedName("address")
    private String address;
    @Keep
    @SerializedName("category")
    private String category;
    /**
     * Read by getDistanceBetween, with index 1 as latitude and index 0 as longitude; both
     * constructors start it as a new SearchCoordinates, and setCoordinate_point refuses null.
     */
    @Keep
    @SerializedName("coordinate_point")
    private SearchCoordinates coordinate_point;
    @Keep
    @SerializedName("created_at")
    private String created_at;
    @Keep
    @SerializedName("created_by")
    private String created_by;
    @Keep
    @SerializedName("description_bm")
    private String description_bm;
    @Keep
    @SerializedName("description_en")
    private String description_en;
    @Keep
    @SerializedName("desktop_banner")
    private String desktop_banner;
    /**
     * Primitive fields such as this flag and max_redemption read as false and 0 when the JSON
     * omits them.
     */
    @Keep
    @SerializedName("is_limited")
    private boolean is_limited;
    @Keep
    @SerializedName("max_redemption")
    private int max_redemption;
    @Keep
    @SerializedName("metadata_storage_file_extension")
    private String metadata_storage_file_extension;
    @Keep
    @SerializedName("metadata_storage_last_modified")
    private String metadata_storage_last_modified;
    @Keep
    @SerializedName("metadata_storage_name")
    private String metadata_storage_name;
    @Keep
    @SerializedName("metadata_storage_path")
    private String metadata_storage_path;
    @Keep
    @SerializedName("metadata_storage_size")
    private int metadata_storage_size;
    @Keep
    @SerializedName("mobile_banner")
    private String mobile_banner;
    @Keep
    @SerializedName("name_bm")
    private String name_bm;
    @Keep
    @SerializedName("name_en")
    private String name_en;
    @Keep
    @SerializedName("postcode")
    private String postcode;
    @Keep
    @SerializedName("redeem_end_date")
    private String redeem_end_date;
    @Keep
    @SerializedName("redeem_start_date")
    private String redeem_start_date;
    @Keep
    @SerializedName("state")
    private String state;
    @Keep
    @SerializedName("updated_at")
    private String updated_at;
    /**
     * Final, with no setter; both constructors set it to an empty string.
     */
    @Keep
    @SerializedName("voucher_id")
    private final String voucher_id;
    @Keep
    @SerializedName("isAdded")
    private boolean isAdded;
    @Keep
    @SerializedName("isMore")
    private boolean isMore;
    private boolean isSelected;
    /**
     * equals and hashCode both depend on this field; both constructors start it as an empty
     * string, and the setter refuses null.
     */
    @Keep
    @SerializedName("merchant_shop_id")
    private String merchant_shop_id;
    @Keep
    @SerializedName("metadata_storage_content_md5")
    private String metadata_storage_content_md5;
    @Keep
    @SerializedName("metadata_storage_content_type")
    private String metadata_storage_content_type;
    @Keep
    @SerializedName("merchant_type")
    private String merchant_type;
    @Keep
    @SerializedName("logo")
    private String logo;
    @Keep
    @SerializedName("coordinate")
    private String coordinate;
    @Keep
    @SerializedName("type")
    private String type;
    @Keep
    @SerializedName("description_zh")
    private String description_zh;
    @Keep
    @SerializedName("google_place_id")
    private String google_place_id;
    @Keep
    @SerializedName("merchant_name_bm")
    private String merchant_name_bm;
    @Keep
    @SerializedName("merchant_name_en")
    private String merchant_name_en;
    @Keep
    @SerializedName("merchant_name_zh")
    private String merchant_name_zh;
    @Keep
    @SerializedName("name_zh")
    private String name_zh;
    /**
     * Boxed, so it can hold null; both constructors start it at 0 and public_holiday at false.
     */
    @Keep
    @SerializedName("status")
    private Integer status;
    @Keep
    @SerializedName("public_holiday")
    private Boolean public_holiday;
    @Keep
    @SerializedName("voucher_description_bm")
    private String voucher_description_bm;
    @Keep
    @SerializedName("voucher_description_en")
    private String voucher_description_en;
    @Keep
    @SerializedName("voucher_description_zh")
    private String voucher_description_zh;
    @Keep
    @SerializedName("voucher_discount_value")
    private String voucher_discount_value;
    @Keep
    @SerializedName("voucher_image_url")
    private String voucher_image_url;
    @Keep
    @SerializedName("voucher_name_bm")
    private String voucher_name_bm;
    @Keep
    @SerializedName("voucher_name_en")
    private String voucher_name_en;
    @Keep
    @SerializedName("voucher_name_zh")
    private String voucher_name_zh;
    @Keep
    @SerializedName("voucher_type")
    private Integer voucher_type;

    /**
     * Copies the text fields from the merchant data and parses its lng and lat strings with
     * Double.parseDouble. That call throws NumberFormatException on text that is not a number and
     * NullPointerException on null, so the merchant must carry coordinates that can be parsed.
     */
    public Deal(CyratroMerchantData merchantData) {
        Intrinsics.checkNotNullParameter(merchantData, "merchantData");
        this.voucher_id = "";
        this.merchant_shop_id = "";
        this.coordinate_point = new SearchCoordinates();
        this.status = 0;
        this.public_holiday = Boolean.FALSE;
        this.address = merchantData.getAddress();
        this.name_en = merchantData.getName_en();
        this.name_bm = merchantData.getName_bm();
        this.logo = merchantData.getLogo();
        this.type = merchantData.getType();
        this.category = merchantData.getCategory();
        this.description_en = merchantData.getDescription_en();
        this.description_bm = merchantData.getDescription_bm();
        this.coordinate = merchantData.getCoordinate();
        this.state = merchantData.getState();
        // Replaces the empty default set a few lines above; this is the value that equals and
        // hashCode use.
        this.merchant_shop_id = merchantData.getMerchantId();
        // Coordinates are stored as [longitude, latitude]
        SearchCoordinates searchCoordinates = new SearchCoordinates();
        // Longitude goes in first so it lands at index 0, matching the index reads in
        // getDistanceBetween.
        searchCoordinates.getCoordinates().add(Double.valueOf(Double.parseDouble(merchantData.getLng())));
        searchCoordinates.getCoordinates().add(Double.valueOf(Double.parseDouble(merchantData.getLat())));
        this.coordinate_point = searchCoordinates;
    }

    /**
     * Deals match when their merchant_shop_id strings are equal and their google_place_id values
     * are equal with case counted. StringsKt.equals treats two null place IDs as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Deal)) {
            return false;
        }
        Deal deal = (Deal) obj;
        return this.merchant_shop_id.equals(deal.merchant_shop_id) && StringsKt.equals(this.google_place_id, deal.google_place_id, false);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAzureSearch_DocumentKey() {
        return this.AzureSearch_DocumentKey;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCoordinate() {
        return this.coordinate;
    }

    public final SearchCoordinates getCoordinate_point() {
        return this.coordinate_point;
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final String getCreated_by() {
        return this.created_by;
    }

    /**
     * Returns type when it is non-null, even if it is blank. Otherwise it falls back to
     * merchant_type, and returns an empty string when both are null.
     */
    public final String getDealMerchantType() {
        String dealType = this.type;
        if (dealType != null) {
            if (dealType != null) {
                return dealType;
            }
        } else {
            dealType = this.merchant_type;
            if (dealType != null) {
                return dealType;
            }
        }
        return "";
    }

    /**
     * Returns description_bm only when the current language equals the Malay value and that text
     * is not blank. Otherwise it returns description_en, or an empty string when that is null.
     * description_zh is never picked here.
     */
    public final String getDescription() {
        // Intrinsics.areEqual handles null, so a language that was never set falls through to the
        // English branch.
        if (Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue())) {
            String descriptionBm = this.description_bm;
            if (!(descriptionBm == null || StringsKt.isBlank(descriptionBm))) {
                return this.description_bm;
            }
        }
        String descriptionEn = this.description_en;
        return descriptionEn == null ? "" : descriptionEn;
    }

    public final String getDescription_bm() {
        return this.description_bm;
    }

    public final String getDescription_en() {
        return this.description_en;
    }

    public final String getDescription_zh() {
        return this.description_zh;
    }

    public final String getDesktop_banner() {
        return this.desktop_banner;
    }

    /**
     * Builds one Location from the caller's position and one from coordinate_point, then rounds
     * Location.distanceTo (in metres) to an int. From 1000 up it uses integer division, so 1999.6
     * m rounds to 2000 and shows "2km . ", 1999 m shows "1km . " and 999 m shows "999m . ".
     * coordinate_point must hold at least two entries, or get(1) throws.
     */
    public final String getDistanceBetween(CustomLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Location location2 = new Location("locationA");
        location2.setLatitude(location.getLatitude());
        location2.setLongitude(location.getLongitude());
        Location location3 = new Location("locationB");
        Double latitude = this.coordinate_point.getCoordinates().get(1);
        Intrinsics.checkNotNullExpressionValue(latitude, "coordinate_point.coordinates[1]");
        location3.setLatitude(latitude.doubleValue());
        Double longitude = this.coordinate_point.getCoordinates().get(0);
        Intrinsics.checkNotNullExpressionValue(longitude, "coordinate_point.coordinates[0]");
        location3.setLongitude(longitude.doubleValue());
        int round = MathKt.roundToInt(location2.distanceTo(location3));
        if (round >= 1000) {
            return String.valueOf(round / 1000) + "km . ";
        }
        return String.valueOf(round) + "m . ";
    }

    public final String getGoogle_place_id() {
        return this.google_place_id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final int getMax_redemption() {
        return this.max_redemption;
    }

    /**
     * Picks merchant_name_bm or merchant_name_en by the same rule as getDescription.
     */
    public final String getMerchantName() {
        if (Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue())) {
            String merchantNameBm = this.merchant_name_bm;
            if (!(merchantNameBm == null || StringsKt.isBlank(merchantNameBm))) {
                return this.merchant_name_bm;
            }
        }
        String merchantNameEn = this.merchant_name_en;
        return merchantNameEn == null ? "" : merchantNameEn;
    }

    public final String getMerchant_name_bm() {
        return this.merchant_name_bm;
    }

    public final String getMerchant_name_en() {
        return this.merchant_name_en;
    }

    public final String getMerchant_name_zh() {
        return this.merchant_name_zh;
    }

    public final String getMerchant_shop_id() {
        return this.merchant_shop_id;
    }

    public final String getMerchant_type() {
        return this.merchant_type;
    }

    public final String getMetadata_storage_content_md5() {
        return this.metadata_storage_content_md5;
    }

    public final String getMetadata_storage_content_type() {
        return this.metadata_storage_content_type;
    }

    public final String getMetadata_storage_file_extension() {
        return this.metadata_storage_file_extension;
    }

    public final String getMetadata_storage_last_modified() {
        return this.metadata_storage_last_modified;
    }

    public final String getMetadata_storage_name() {
        return this.metadata_storage_name;
    }

    public final String getMetadata_storage_path() {
        return this.metadata_storage_path;
    }

    public final int getMetadata_storage_size() {
        return this.metadata_storage_size;
    }

    public final String getMobile_banner() {
        return this.mobile_banner;
    }

    /**
     * Picks name_bm or name_en by the same rule as getDescription.
     */
    public final String getName() {
        if (Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue())) {
            String nameBm = this.name_bm;
            if (!(nameBm == null || StringsKt.isBlank(nameBm))) {
                return this.name_bm;
            }
        }
        String nameEn = this.name_en;
        return nameEn == null ? "" : nameEn;
    }

    public final String getName_bm() {
        return this.name_bm;
    }

    public final String getName_en() {
        return this.name_en;
    }

    public final String getName_zh() {
        return this.name_zh;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final Boolean getPublic_holiday() {
        return this.public_holiday;
    }

    public final String getRedeem_end_date() {
        return this.redeem_end_date;
    }

    public final String getRedeem_start_date() {
        return this.redeem_start_date;
    }

    public final String getState() {
        return this.state;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdated_at() {
        return this.updated_at;
    }

    /**
     * Picks voucher_description_bm or voucher_description_en by the same rule as getDescription.
     */
    public final String getVoucherDesc() {
        if (Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue())) {
            String voucherDescriptionBm = this.voucher_description_bm;
            if (!(voucherDescriptionBm == null || StringsKt.isBlank(voucherDescriptionBm))) {
                return this.voucher_description_bm;
            }
        }
        String voucherDescriptionEn = this.voucher_description_en;
        return voucherDescriptionEn == null ? "" : voucherDescriptionEn;
    }

    /**
     * Picks voucher_name_bm or voucher_name_en by the same rule as getDescription.
     */
    public final String getVoucherName() {
        if (Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue())) {
            String voucherNameBm = this.voucher_name_bm;
            if (!(voucherNameBm == null || StringsKt.isBlank(voucherNameBm))) {
                return this.voucher_name_bm;
            }
        }
        String voucherNameEn = this.voucher_name_en;
        return voucherNameEn == null ? "" : voucherNameEn;
    }

    public final String getVoucher_description_bm() {
        return this.voucher_description_bm;
    }

    public final String getVoucher_description_en() {
        return this.voucher_description_en;
    }

    public final String getVoucher_description_zh() {
        return this.voucher_description_zh;
    }

    public final String getVoucher_discount_value() {
        return this.voucher_discount_value;
    }

    public final String getVoucher_id() {
        return this.voucher_id;
    }

    public final String getVoucher_image_url() {
        return this.voucher_image_url;
    }

    public final String getVoucher_name_bm() {
        return this.voucher_name_bm;
    }

    public final String getVoucher_name_en() {
        return this.voucher_name_en;
    }

    public final String getVoucher_name_zh() {
        return this.voucher_name_zh;
    }

    public final Integer getVoucher_type() {
        return this.voucher_type;
    }

    @Override
    public int hashCode() {
        // Hashes only merchant_shop_id, which equals also requires to match, so equal deals hash
        // alike. Deals that differ only in google_place_id share a hash.
        return Objects.hash(this.merchant_shop_id);
    }

    public final boolean isAdded() {
        return this.isAdded;
    }

    public final boolean isMore() {
        return this.isMore;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean is_limited() {
        return this.is_limited;
    }

    public final void setAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAzureSearch_DocumentKey(String azureSearchDocumentKey) {
        this.AzureSearch_DocumentKey = azureSearchDocumentKey;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * Null is refused because getDistanceBetween reads coordinate_point without checking it.
     */
    public final void setCoordinate_point(SearchCoordinates coordinate_point) {
        Intrinsics.checkNotNullParameter(coordinate_point, "<set-?>");
        this.coordinate_point = coordinate_point;
    }

    public final void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public final void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public final void setDescription_bm(String description_bm) {
        this.description_bm = description_bm;
    }

    public final void setDescription_en(String description_en) {
        this.description_en = description_en;
    }

    public final void setDesktop_banner(String desktop_banner) {
        this.desktop_banner = desktop_banner;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }

    public final void setMax_redemption(int max_redemption) {
        this.max_redemption = max_redemption;
    }

    /**
     * Null is refused because equals calls merchant_shop_id.equals directly.
     */
    public final void setMerchant_shop_id(String merchant_shop_id) {
        Intrinsics.checkNotNullParameter(merchant_shop_id, "<set-?>");
        this.merchant_shop_id = merchant_shop_id;
    }

    public final void setMetadata_storage_content_md5(String metadata_storage_content_md5) {
        this.metadata_storage_content_md5 = metadata_storage_content_md5;
    }

    public final void setMetadata_storage_content_type(String metadata_storage_content_type) {
        this.metadata_storage_content_type = metadata_storage_content_type;
    }

    public final void setMetadata_storage_file_extension(String metadata_storage_file_extension) {
        this.metadata_storage_file_extension = metadata_storage_file_extension;
    }

    public final void setMetadata_storage_last_modified(String metadata_storage_last_modified) {
        this.metadata_storage_last_modified = metadata_storage_last_modified;
    }

    public final void setMetadata_storage_name(String metadata_storage_name) {
        this.metadata_storage_name = metadata_storage_name;
    }

    public final void setMetadata_storage_path(String metadata_storage_path) {
        this.metadata_storage_path = metadata_storage_path;
    }

    public final void setMetadata_storage_size(int metadata_storage_size) {
        this.metadata_storage_size = metadata_storage_size;
    }

    public final void setMobile_banner(String mobile_banner) {
        this.mobile_banner = mobile_banner;
    }

    public final void setMore(boolean isMore) {
        this.isMore = isMore;
    }

    public final void setName_bm(String name_bm) {
        this.name_bm = name_bm;
    }

    public final void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public final void setPublic_holiday(Boolean public_holiday) {
        this.public_holiday = public_holiday;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public final void set_limited(boolean is_limited) {
        this.is_limited = is_limited;
    }

    /**
     * Applies the same defaults as the merchant constructor but leaves coordinate_point with no
     * entries, so getDistanceBetween needs coordinates added first. Gson calls a no-argument
     * constructor when one exists, so these defaults hold for any key the JSON leaves out.
     */
    public Deal() {
        this.voucher_id = "";
        this.merchant_shop_id = "";
        this.coordinate_point = new SearchCoordinates();
        this.status = 0;
        this.public_holiday = Boolean.FALSE;
    }
}
