package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * placesTotalRecords is a boxed Integer starting at 0, and hasPlaces has no getter.
 */
public final class TravelPlanMeta {

    @c_2("hasPlaces")
    @Keep
    private boolean hasPlaces;

    @c_2("placesTotalRecords")
    @Keep
    private Integer placesTotalRecords = 0;

    public final Integer getPlacesTotalRecords() {
        return this.placesTotalRecords;
    }
}
