/*
 * Extends CyratroBaseModel and holds a PlanPlaces object under the data key. data has no default,
 * so it stays null until it is set or read from a payload.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class PlanPlacesData extends CyratroBaseModel {

    @com.google.gson.annotations.SerializedName("data")
    @androidx.annotation.Keep
    private PlanPlaces data;

    public final PlanPlaces getData() {
        return this.data;
    }

    public final void setData(PlanPlaces data) {
        this.data = data;
    }
}
