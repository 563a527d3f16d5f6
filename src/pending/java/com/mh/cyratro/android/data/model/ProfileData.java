package com.mh.cyratro.android.data.model;

import gl.m_2;

/**
 * Both strings start as empty strings, not null. Each setter first passes its value through m_2.j.
 * The annotation strings here are camelCase.
 */
public final class ProfileData {

    @ad.c_2("displayName")
    @androidx.annotation.Keep
    private String displayName = "";

    @ad.c_2("profilePictureURL")
    @androidx.annotation.Keep
    private String profilePictureURL = "";

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getProfilePictureURL() {
        return this.profilePictureURL;
    }

    public final void setDisplayName(String displayName) {
        m_2.j(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public final void setProfilePictureURL(String profilePictureURL) {
        m_2.j(profilePictureURL, "<set-?>");
        this.profilePictureURL = profilePictureURL;
    }
}
