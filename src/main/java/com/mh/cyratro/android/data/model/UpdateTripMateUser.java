/*
 * Nests a UserRole under the JSON key "user", so new UpdateTripMateUser("x") serializes as
 * {"user":{"role":"x"}}.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UpdateTripMateUser {
    @SerializedName("user")
    @Keep
    private UserRole user;

    public UpdateTripMateUser() {
    }

    /**
     * Rejects a null role before wrapping it, while the no-argument constructor leaves user null.
     */
    public UpdateTripMateUser(String role) {
        Intrinsics.checkNotNullParameter(role, "role");
        this.user = new UserRole(role);
    }


    public final UserRole getUser() {
        return this.user;
    }


    public final void setUser(UserRole user) {
        this.user = user;
    }
}
