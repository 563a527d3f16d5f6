/*
 * Gives the display name and profile picture URL of a document's owner, nested as "ownerProfile"
 * in TravelDocumentDetailsBody. Both are Strings left null when their keys are missing.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelDocumentOwner {

    @Keep
    @SerializedName("displayName")
    private String displayName;

    @Keep
    @SerializedName("profilePictureURL")
    private String profilePictureURL;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getProfilePictureURL() {
        return this.profilePictureURL;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setProfilePictureURL(String profilePictureURL) {
        this.profilePictureURL = profilePictureURL;
    }
}
