/*
 * Holds the permission entries and their total count from the "data" object. It has getters only,
 * so its fields are set solely by Gson.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class TravelPlanPermissionData {

    @Keep
    @SerializedName("permissions")
    private ArrayList<TravelPlanPermission> permissions;

    /**
     * This is a primitive int, so a missing key reads as 0, while a missing permissions list stays
     * null.
     */
    @Keep
    @SerializedName("totalRecords")
    private int totalRecords;

    public final ArrayList<TravelPlanPermission> getPermissions() {
        return permissions;
    }

    public final int getTotalRecords() {
        return totalRecords;
    }
}
