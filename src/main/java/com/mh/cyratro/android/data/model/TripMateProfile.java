/*
 * Holds a user's display name and picture URL, read from the snake_case JSON keys display_name and
 * profile_picture_url. Both start null and the setters accept null, so callers must handle a
 * missing name or URL.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class TripMateProfile {
    @SerializedName("display_name")
    @Keep
    private String displayName;

    @SerializedName("profile_picture_url")
    @Keep
    private String profilePictureUrl;

    public final String getDisplayName() {
        return this.displayName;
    }


    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    public final String getProfilePictureUrl() {
        return this.profilePictureUrl;
    }


    public final void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }
}
