/*
 * Gson wrapper for a list of CompanionEmails stored under the JSON key users.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class CompanionUserListEmail {
    @Keep
    @SerializedName("users")
    private ArrayList<CompanionEmails> users = new ArrayList<>();

    public final ArrayList<CompanionEmails> getUsers() {
        return this.users;
    }

    public final void setUsers(ArrayList<CompanionEmails> users) {
        // Null is refused here, so this setter can only replace the list with another list.
        Intrinsics.checkNotNullParameter(users, "<set-?>");
        this.users = users;
    }
}
