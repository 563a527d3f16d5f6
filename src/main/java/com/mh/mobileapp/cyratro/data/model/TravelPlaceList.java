/*
 * Response wrapper adding a PlanPlaces payload under data to the members inherited from
 * CyratroBaseModel; getData is null when data is absent.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.PlanPlaces;

public final class TravelPlaceList extends CyratroBaseModel {

    @SerializedName("data")
    @Keep
    private PlanPlaces data;

    public final PlanPlaces getData() {
        return this.data;
    }
}
