/*
 * Holds one person's row in a shared list: an amount, participation and settlement flags, and an
 * optional profile, all filled by Gson from JSON. toString picks the label shown for the person,
 * preferring the profile's display name and otherwise using the email.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PeopleListData {

    @SerializedName("amount")
    @Keep
    private double amount;

    @SerializedName("isParticipate")
    @Keep
    private boolean isParticipate;

    @SerializedName("isSettled")
    @Keep
    private boolean isSettled;

    @SerializedName("profile")
    @Keep
    private PeopleListItemData profile;

    /**
     * Defaults to "" so toString has a non-null fallback when no email is set.
     */
    @SerializedName("email")
    @Keep
    private String email = "";

    public final double getAmount() {
        return this.amount;
    }

    public final String getEmail() {
        return this.email;
    }

    public final PeopleListItemData getProfile() {
        return this.profile;
    }

    public final boolean isParticipate() {
        return this.isParticipate;
    }

    public final boolean isSettled() {
        return this.isSettled;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setEmail(String email) {
        // Rejects null by throwing, keeping the fallback label non-null.
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setParticipate(boolean participate) {
        this.isParticipate = participate;
    }

    public final void setProfile(PeopleListItemData profile) {
        this.profile = profile;
    }

    public final void setSettled(boolean settled) {
        this.isSettled = settled;
    }

    @Override
    public String toString() {
        String label;
        PeopleListItemData profile = this.profile;
        if (profile != null) {
            String displayName = profile.getDisplayName();
            if (displayName != null) {
                label = displayName;
                return label;
            }
        }
        label = this.email;
        return label;
    }
}
