/*
 * Wraps the JSON "users" array as a list of TripMate; the list starts empty and setUsers rejects
 * null, so getUsers is non-null after construction.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class TripMateData {
    @SerializedName("users")
    @Keep
    private ArrayList<TripMate> users = new ArrayList<>();

    public final ArrayList<TripMate> getUsers() {
        return this.users;
    }


    public final void setUsers(ArrayList<TripMate> users) {
        Intrinsics.checkNotNullParameter(users, "<set-?>");
        this.users = users;
    }


}
