/*
 * Holds one page of ItineraryPlan entries together with a record count and the values that point
 * to the next page. plans starts empty and its setter rejects null, and totalRecords starts at 0.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class PlanTagList {

    @com.google.gson.annotations.SerializedName("plans")
    @androidx.annotation.Keep
    private ArrayList<ItineraryPlan> plans = new ArrayList<>();

    /**
     * totalRecords is a primitive int, so a payload without the key leaves it at 0 rather than
     * null.
     */
    @com.google.gson.annotations.SerializedName("totalRecords")
    @androidx.annotation.Keep
    private int totalRecords;

    /**
     * The field names differ from their keys: partitionKey reads nextPartitionKey and rowKey reads
     * nextRowKey. Like paginationToken, neither has a setter, so no method in this class assigns
     * them.
     */
    @com.google.gson.annotations.SerializedName("nextPartitionKey")
    @androidx.annotation.Keep
    private String partitionKey;

    @com.google.gson.annotations.SerializedName("nextRowKey")
    @androidx.annotation.Keep
    private String rowKey;

    @com.google.gson.annotations.SerializedName("paginationToken")
    @androidx.annotation.Keep
    private String paginationToken;

    public final String getPaginationToken() {
        return this.paginationToken;
    }

    public final String getPartitionKey() {
        return this.partitionKey;
    }

    public final ArrayList<ItineraryPlan> getPlans() {
        return this.plans;
    }

    public final String getRowKey() {
        return this.rowKey;
    }

    public final int getTotalRecords() {
        return this.totalRecords;
    }

    public final void setPlans(ArrayList<ItineraryPlan> plans) {
        Intrinsics.checkNotNullParameter(plans, "<set-?>");
        this.plans = plans;
    }

    public final void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
