/*
 * Holds a place read from JSON by Gson: id, coordinates as strings, location, logo, names in three
 * languages, notes, section id, time and vote. Estimated times and the selection flag are
 * transient, so Gson skips them and only the setters change them. Identity depends only on id,
 * which is how equals and hashCode treat two copies of the same place. getFinalName picks the name
 * to show from the current app language.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.calendar.LanguageState;

import app.util.CyratroConstants;

@Keep
public final class Places {

    @SerializedName("date")
    @Keep
    private String date;

    /**
     * Transient, so never read from or written to JSON; it is set only through setEstTime, as is
     * estTimeWalk below.
     */
    private transient String estTime;
    private transient String estTimeWalk;
    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("lat")
    @Keep
    private String lat;

    @SerializedName("lng")
    @Keep
    private String lng;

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

    @SerializedName("notes")
    @Keep
    private String notes;

    @SerializedName("sectionId")
    @Keep
    private String sectionId;

    @SerializedName("time")
    @Keep
    private String time;

    @SerializedName("vote")
    @Keep
    private Vote vote;
    /**
     * Transient like the estimated times, so it does not survive a JSON round trip.
     */
    private transient boolean isSelected;

    /**
     * Two places are equal when their ids match case-sensitively, whatever their other fields
     * hold.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return StringsKt.equals(this.id, ((Places)other).id, false);
        }
    }

    /**
     * Matches equals by hashing only id, with 0 for a null id, so equal places land in the same
     * hash bucket.
     */
    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    public final String getDate() {
        return this.date;
    }

    public final String getEstTime() {
        return this.estTime;
    }

    public final String getEstTimeWalk() {
        return this.estTimeWalk;
    }

    /**
     * The Malay name is used only when the app language equals the MALAY value and nameBm is not
     * blank. Otherwise, or in any other language, the English name is used, and nameZh is never
     * chosen here.
     */
    public final String getFinalName() {
        boolean useBm = Intrinsics.areEqual(LanguageState.INSTANCE.getLanguage(), CyratroConstants.AppLanguage.MALAY.getValue());
        String name;
        if (useBm) {
            CharSequence bmText = (CharSequence)this.nameBm;
            // Blank counts as missing. For example, with the language set to Malay and nameBm "
            // ", the method returns nameEn.
            if (bmText != null && !StringsKt.isBlank(bmText)) {
                name = this.nameBm;
                return name == null ? "" : name;
            }
        }

        name = this.nameEn;
        // Returns "" instead of null when the English name is missing too.
        return name == null ? "" : name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLat() {
        return this.lat;
    }

    public final String getLng() {
        return this.lng;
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

    public final String getNotes() {
        return this.notes;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final String getTime() {
        return this.time;
    }

    public final Vote getVote() {
        return this.vote;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setEstTime(String estTime) {
        this.estTime = estTime;
    }

    public final void setEstTimeWalk(String estTimeWalk) {
        this.estTimeWalk = estTimeWalk;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLat(String lat) {
        this.lat = lat;
    }

    public final void setLng(String lng) {
        this.lng = lng;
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

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setVote(Vote vote) {
        this.vote = vote;
    }
}
