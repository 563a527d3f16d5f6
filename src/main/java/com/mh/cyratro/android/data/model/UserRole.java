/*
 * Holds one role string under the JSON key role. The one-argument constructor rejects null; the
 * no-argument constructor leaves role null, and setRole also accepts null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

public final class UserRole {
    @SerializedName("role")
    @Keep
    private String role;


    public final String getRole() {
        return this.role;
    }


    public final void setRole(String role) {
        this.role = role;
    }


    public UserRole(String role) {
        Intrinsics.checkNotNullParameter(role, "role");
        this.role = role;
    }

    public UserRole() {
    }
}
