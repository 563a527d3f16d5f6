/*
 * Extends CyratroBaseModel and holds a ProfileItineraryData page under data. data stays null until
 * it is set or read from a payload that contains it.
 */
package com.mh.cyratro.android.data.model;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class ProfileItineraryResponse extends CyratroBaseModel {

    @com.google.gson.annotations.SerializedName("data")
    @androidx.annotation.Keep
    private ProfileItineraryData data;

    public final ProfileItineraryData getData() {
        return this.data;
    }

    public final void setData(ProfileItineraryData data) {
        this.data = data;
    }
}
