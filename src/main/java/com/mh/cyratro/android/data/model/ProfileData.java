package com.mh.cyratro.android.data.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both strings start as empty strings, not null. Each setter first passes its value through Intrinsics.checkNotNullParameter.
 * The annotation strings here are camelCase.
 */
public final class ProfileData {

    @com.google.gson.annotations.SerializedName("displayName")
    @androidx.annotation.Keep
    private String displayName = "";

    @com.google.gson.annotations.SerializedName("profilePictureURL")
    @androidx.annotation.Keep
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
