/*
 * Holds a person's display name and profile picture URL, filled by Gson and read through
 * PeopleListData.getProfile.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PeopleListItemData {

    /**
     * Starts as "" and its setter rejects null, so PeopleListData.toString falls back to the email
     * only when JSON sets it to null.
     */
    @SerializedName("displayName")
    @Keep
    private String displayName = "";

    @SerializedName("profilePictureURL")
    @Keep
    private String profilePictureURL = "";

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getProfilePictureURL() {
        return this.profilePictureURL;
    }

    public final void setDisplayName(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public final void setProfilePictureURL(String profilePictureURL) {
        Intrinsics.checkNotNullParameter(profilePictureURL, "<set-?>");
        this.profilePictureURL = profilePictureURL;
    }
}
