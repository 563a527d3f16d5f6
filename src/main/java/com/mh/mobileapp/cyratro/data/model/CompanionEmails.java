/*
 * Gson-mapped email and role strings, both kept by @Keep; toString returns only the email, or an
 * empty string when the email is null.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CompanionEmails {
    @Keep
    @SerializedName("email")
    private String email;
    @Keep
    @SerializedName("role")
    private String role;

    public final String getEmail() {
        return this.email;
    }

    public final String getRole() {
        return this.role;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setRole(String role) {
        this.role = role;
    }

    @Override
    public String toString() {
        String email = this.email;
        return email == null ? "" : email;
    }
}
