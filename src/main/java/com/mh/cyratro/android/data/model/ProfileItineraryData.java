/*
 * Holds one page of ItineraryPlan entries for a profile, with the total count, a token for the
 * next page, and the profile's display name and picture URL. plans starts empty and its setter
 * rejects null, totalRecords starts at 0, and the strings start null.
 */
package com.mh.cyratro.android.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProfileItineraryData {

    @com.google.gson.annotations.SerializedName("plans")
    @androidx.annotation.Keep
    private ArrayList<ItineraryPlan> plans = new ArrayList<>();

    @com.google.gson.annotations.SerializedName("totalRecords")
    @androidx.annotation.Keep
    private int totalRecords;

    /**
     * paginationToken has a getter but no setter, so no method here assigns it; only the
     * paginationToken key fills it.
     */
    @com.google.gson.annotations.SerializedName("paginationToken")
    @androidx.annotation.Keep
    private String paginationToken;

    /**
     * These keys are snake_case, profile_picture_url and display_name. ProfileData reads
     * displayName and profilePictureURL instead, so the same JSON does not fill both classes.
     */
    @com.google.gson.annotations.SerializedName("profile_picture_url")
    @androidx.annotation.Keep
    private String profilePictureUrl;

    @com.google.gson.annotations.SerializedName("display_name")
    @androidx.annotation.Keep
    private String displayName;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getPaginationToken() {
        return this.paginationToken;
    }

    public final ArrayList<ItineraryPlan> getPlans() {
        return this.plans;
    }

    public final String getProfilePictureUrl() {
        return this.profilePictureUrl;
    }

    public final int getTotalRecords() {
        return this.totalRecords;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setPlans(ArrayList<ItineraryPlan> plans) {
        Intrinsics.checkNotNullParameter(plans, "<set-?>");
        this.plans = plans;
    }

    public final void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public final void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
