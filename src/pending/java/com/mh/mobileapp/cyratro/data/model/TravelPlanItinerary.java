package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * getData returns the itinerary payload, or null until it is set.
 */
public final class TravelPlanItinerary extends CyratroBaseModel {

    @c_2("data")
    @Keep
    private TravelPlanItineraryData data;

    public final TravelPlanItineraryData getData() {
        return this.data;
    }
}
