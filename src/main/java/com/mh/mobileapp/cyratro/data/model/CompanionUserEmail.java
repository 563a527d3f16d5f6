/*
 * Gson wrapper holding one CompanionEmails under the JSON key user, with a plain getter and
 * setter; the field stays null until it is set.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CompanionUserEmail {
    @Keep
    @SerializedName("user")
    private CompanionEmails user;

    public final CompanionEmails getUser() {
        return this.user;
    }

    public final void setUser(CompanionEmails user) {
        this.user = user;
    }
}
