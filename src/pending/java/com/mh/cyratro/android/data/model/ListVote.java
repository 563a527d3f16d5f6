package com.mh.cyratro.android.data.model;

import ad.ChecklistItemCallback;

import androidx.annotation.Keep;

@Keep
public final class ListVote {
    /**
     * profile has no default, so getProfile returns null until setProfile is called.
     */
    @Keep
    @ChecklistItemCallback(value = "profile")
    private TripMateProfile profile;

    public final TripMateProfile getProfile() {
        return this.profile;
    }

    public final void setProfile(TripMateProfile tripMateProfile) {
        this.profile = tripMateProfile;
    }
}
