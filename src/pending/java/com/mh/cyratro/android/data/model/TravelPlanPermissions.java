package com.mh.cyratro.android.data.model;

import ad.JsonName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

/**
 * Envelope with the permission list under "data". It has a getter but no setter.
 */
public final class TravelPlanPermissions extends CyratroBaseModel {

    @Keep
    @JsonName("data")
    private TravelPlanPermissionData data;

    public final TravelPlanPermissionData getData() {
        return this.data;
    }
}
