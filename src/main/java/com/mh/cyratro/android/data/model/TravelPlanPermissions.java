/*
 * Top-level permission response extending CyratroBaseModel. Entries are reached through
 * getData().getPermissions(), and getData() is null when the data key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class TravelPlanPermissions extends CyratroBaseModel {

    @Keep
    @SerializedName("data")
    private TravelPlanPermissionData data;

    public final TravelPlanPermissionData getData() {
        return this.data;
    }
}
