/*
 * The user attached to a travel plan, read from JSON; status and role have getters, while id has
 * none and is reached only by reflection.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelPlanUser {

    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("status")
    @Keep
    private String status;

    @SerializedName("role")
    @Keep
    private String role;

    public final String getRole() {
        return this.role;
    }

    public final String getStatus() {
        return this.status;
    }
}
