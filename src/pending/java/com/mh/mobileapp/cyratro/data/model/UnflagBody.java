package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * Identifies one flagged location by id, location type and location id, storing each argument as
 * given, null included.
 */
public final class UnflagBody {

    @c_2("id")
    @Keep
    private String id;

    @c_2("location_type")
    @Keep
    private String location_type;

    @c_2("location_id")
    @Keep
    private String location_id;

    public UnflagBody(String id, String locationType, String locationId) {
        this.id = id;
        this.location_type = locationType;
        this.location_id = locationId;
    }
}
