/*
 * Models one trip member as Gson maps it from JSON, with id, etag, permission, status, role, a
 * participation flag and a nested ProfileData. The string fields begin as empty strings, and the
 * setters that exist reject null. So getId, getEtag, getPermission, getStatus and getRole return
 * null only if deserialization writes null into them. Two transient fields hold local selection
 * and bill state that Gson neither reads nor writes.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

public final class TripMate {
    @SerializedName("id")
    @Keep
    private String id = "";

    @SerializedName("etag")
    @Keep
    private String etag = "";

    @SerializedName("permission")
    @Keep
    private final String permission;

    @SerializedName("status")
    @Keep
    private String status;

    @SerializedName("role")
    @Keep
    private String role;

    @SerializedName("isParticipate")
    @Keep
    private boolean isParticipate;

    @SerializedName("profile")
    @Keep
    private ProfileData profile;

    /**
     * Transient, so Gson skips these by default; they keep false and 0.0 until setSelected or
     * setBillAmount changes them.
     */
    private transient boolean isSelected;
    private transient double billAmount;

    public TripMate() {
        this.permission = "";
        this.status = "";
        this.role = "";
    }

    public final String getEtag() {
        return this.etag;
    }


    public final void setEtag(String etag) {
        Intrinsics.checkNotNullParameter(etag, "<set-?>");
        this.etag = etag;
    }


    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getPermission() {
        return this.permission;
    }


    public final String getStatus() {
        return this.status;
    }


    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }


    public final String getRole() {
        return this.role;
    }

    public final void setRole(String role) {
        Intrinsics.checkNotNullParameter(role, "<set-?>");
        this.role = role;
    }


    public final boolean isParticipate() {
        return this.isParticipate;
    }


    public final void setParticipate(boolean isParticipate) {
        this.isParticipate = isParticipate;
    }


    public final ProfileData getProfile() {
        return this.profile;
    }


    public final void setProfile(ProfileData profile) {
        this.profile = profile;
    }


    public final boolean isSelected() {
        return this.isSelected;
    }


    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }


    public final double getBillAmount() {
        return this.billAmount;
    }


    public final void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }


    @Override
    public String toString() {
        // Copies the field into a local before the null checks and returns the profile's display
        // name. If the profile or its name is null it returns an empty string, so a mate never
        // prints as "null".
        ProfileData profile = this.profile;
        if (profile != null) {
            String displayName = profile.getDisplayName();
            if (displayName != null) {
                return displayName;
            }
        }

        return "";
    }
}
