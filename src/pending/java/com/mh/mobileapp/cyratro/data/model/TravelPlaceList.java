package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.PlanPlaces;

/**
 * Holds a PlanPlaces payload under data, and getData returns null until it is set.
 */
public final class TravelPlaceList extends CyratroBaseModel {

    @c_2("data")
    @Keep
    private PlanPlaces data;

    public final PlanPlaces getData() {
        return this.data;
    }
}
