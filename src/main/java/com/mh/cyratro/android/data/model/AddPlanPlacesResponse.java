/*
 * Response model read by Gson whose JSON "data" object becomes one PlanPlaces, with other fields
 * from CyratroBaseModel; data stays null when the key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class AddPlanPlacesResponse extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private PlanPlaces data;

    public final PlanPlaces getData() {
        return data;
    }

    public final void setData(PlanPlaces data) {
        this.data = data;
    }
}
