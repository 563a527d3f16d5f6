/*
 * Holds one vote entry as the TripMateProfile under the key profile; the field has no default, so
 * getProfile returns null when the key is missing.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class ListVote {
    @Keep
    @SerializedName(value = "profile")
    private TripMateProfile profile;

    public final TripMateProfile getProfile() {
        return this.profile;
    }

    public final void setProfile(TripMateProfile tripMateProfile) {
        this.profile = tripMateProfile;
    }
}
