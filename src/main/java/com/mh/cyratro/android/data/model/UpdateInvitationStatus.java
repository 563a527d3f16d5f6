/*
 * Wraps an InvitationStatus under the JSON key "user"; it stays null until setUser or
 * deserialization fills it.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class UpdateInvitationStatus {
    @SerializedName("user")
    @Keep
    private InvitationStatus user;

    public final InvitationStatus getUser() {
        return this.user;
    }


    public final void setUser(InvitationStatus user) {
        this.user = user;
    }
}
