/*
 * Describes one place, bound from JSON, with names in three languages, a Location, a logo, the id
 * of its section, and date and time strings. getFinalName picks the display name from the English
 * and Malay names. It reads the global LanguageState on every call, so the same object can return
 * different names after the app language changes. The Chinese name is stored and exposed but never
 * used by getFinalName.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import app.calendar.LanguageState;

import kotlin.jvm.internal.Intrinsics;

import app.util.CyratroConstants;

import kotlin.text.StringsKt;

@Keep
public final class DPlaces {
    @SerializedName("date")
    @Keep
    private String date;
    @SerializedName("id")
    @Keep
    private String id;
    @SerializedName("location")
    @Keep
    private Location location;
    @SerializedName("logo")
    @Keep
    private String logo;
    @SerializedName("name_bm")
    @Keep
    private String nameBm;
    @SerializedName("name_en")
    @Keep
    private String nameEn;
    @SerializedName("name_zh")
    @Keep
    private String nameZh;
    @SerializedName("sectionId")
    @Keep
    private String sectionId;
    @SerializedName("time")
    @Keep
    private String time;

    public final String getDate() {
        return this.date;
    }

    // Malay name when the app language is Malay and it is not blank, else the English name
    public final String getFinalName() {
        // Intrinsics.areEqual compares null-safely, so a null language simply counts as not Malay.
        boolean isMalay = Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue());
        // Starts as the empty string, which is returned when the chosen name is null, so callers
        // never receive null from this method.
        String result = "";
        String nameBmOrEn;
        if (isMalay) {
            String nameBm1 = this.nameBm;
            // A blank Malay name fails this test and falls through to the English one. For
            // example, with Malay selected, nameBm "  " and nameEn "Museum", the result is
            // "Museum".
            if (nameBm1 != null && !StringsKt.isBlank(nameBm1)) {
                nameBmOrEn = this.nameBm;
                if (nameBmOrEn == null) {
                    return result;
                }
                result = nameBmOrEn;
                return result;
            }
        }

        // Reached for every non-Malay language and for a null or blank Malay name. Unlike the
        // Malay branch, a blank English name is returned as it is, not replaced.
        nameBmOrEn = this.nameEn;
        if (nameBmOrEn == null) {
            return result;
        }
        result = nameBmOrEn;
        return result;
    }

    public final String getId() {
        return this.id;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getNameBm() {
        return this.nameBm;
    }

    public final String getNameEn() {
        return this.nameEn;
    }

    public final String getNameZh() {
        return this.nameZh;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }

    public final void setNameBm(String nameBm) {
        this.nameBm = nameBm;
    }

    public final void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public final void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public final void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public final void setTime(String time) {
        this.time = time;
    }
}
