package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

@Keep
public final class PlanTagList {

    @ad.c_2("plans")
    @androidx.annotation.Keep
    private ArrayList<ItineraryPlan> plans = new ArrayList<>();

    /**
     * totalRecords starts at 0, and nothing here ties it to plans.size().
     */
    @ad.c_2("totalRecords")
    @androidx.annotation.Keep
    private int totalRecords;

    /**
     * These annotation strings carry a "next" prefix that the field and getter names drop. None of
     * these three paging values has a setter.
     */
    @ad.c_2("nextPartitionKey")
    @androidx.annotation.Keep
    private String partitionKey;

    @ad.c_2("nextRowKey")
    @androidx.annotation.Keep
    private String rowKey;

    @ad.c_2("paginationToken")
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
        m_2.j(plans, "<set-?>");
        this.plans = plans;
    }

    public final void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
