/*
 * Request body that the caller fills through the setters and Gson turns into JSON to add a point
 * of interest. It holds category, banner, logo, media key, place id and WhatsApp strings, nested
 * AddPoiCustomer and AddPoiLocation objects, and lists of Infos and AddPoiOpeningHours entries.
 * There is no logic beyond storage, and no field is checked for format or completeness. Reference
 * fields left unset stay null, and with Gson's default settings null fields are left out of the
 * JSON, so only what the caller sets is sent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AddPoiBody {
    @SerializedName("category")
    @Keep
    private String category;

    @SerializedName("customer")
    @Keep
    private AddPoiCustomer customer;

    @SerializedName("desktopBanner")
    @Keep
    private String desktopBanner;

    @SerializedName("location")
    @Keep
    private AddPoiLocation location;

    @SerializedName("logo")
    @Keep
    private String logo;

    @SerializedName("mediaKey")
    @Keep
    private String mediaKey;

    @SerializedName("mobileBanner")
    @Keep
    private String mobileBanner;

    @SerializedName("placeId")
    @Keep
    private String placeId;

    /**
     * Boxed Boolean, so the value has three states: true, false, or null meaning not set and,
     * under default Gson settings, not sent.
     */
    @SerializedName("publicHoliday")
    @Keep
    private Boolean publicHoliday;

    @SerializedName("whatsapp")
    @Keep
    private String whatsapp;

    /**
     * Both lists start empty instead of null, so a body with no entries serializes them as empty
     * arrays. Their setters reject null to keep that true for every value set in code.
     */
    @SerializedName("infos")
    @Keep
    private ArrayList<Infos> infos = new ArrayList<>();

    @SerializedName("openingHours")
    @Keep
    private ArrayList<AddPoiOpeningHours> openingHours = new ArrayList<>();

    public final String getCategory() {
        return category;
    }

    public final AddPoiCustomer getCustomer() {
        return customer;
    }

    public final String getDesktopBanner() {
        return desktopBanner;
    }

    public final ArrayList<Infos> getInfos() {
        return infos;
    }

    public final AddPoiLocation getLocation() {
        return location;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getMediaKey() {
        return mediaKey;
    }

    public final String getMobileBanner() {
        return mobileBanner;
    }

    public final ArrayList<AddPoiOpeningHours> getOpeningHours() {
        return openingHours;
    }

    public final String getPlaceId() {
        return placeId;
    }

    public final Boolean getPublicHoliday() {
        return publicHoliday;
    }

    public final String getWhatsapp() {
        return whatsapp;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCustomer(AddPoiCustomer customer) {
        this.customer = customer;
    }

    public final void setDesktopBanner(String desktopBanner) {
        this.desktopBanner = desktopBanner;
    }

    public final void setInfos(ArrayList<Infos> infos) {
        Intrinsics.checkNotNullParameter(infos, "<set-?>");
        this.infos = infos;
    }

    public final void setLocation(AddPoiLocation location) {
        this.location = location;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }

    public final void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    public final void setMobileBanner(String mobileBanner) {
        this.mobileBanner = mobileBanner;
    }

    public final void setOpeningHours(ArrayList<AddPoiOpeningHours> openingHours) {
        Intrinsics.checkNotNullParameter(openingHours, "<set-?>");
        this.openingHours = openingHours;
    }

    public final void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public final void setPublicHoliday(Boolean publicHoliday) {
        this.publicHoliday = publicHoliday;
    }

    public final void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }
}
