package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * Only role and status are readable; id has no getter, and all three fields start null.
 */
public final class TravelPlanUser {

    @c_2("id")
    @Keep
    private String id;

    @c_2("status")
    @Keep
    private String status;

    @c_2("role")
    @Keep
    private String role;

    public final String getRole() {
        return this.role;
    }

    public final String getStatus() {
        return this.status;
    }
}
