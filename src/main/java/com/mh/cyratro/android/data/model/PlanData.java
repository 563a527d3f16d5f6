/*
 * Wraps the Plan read from the "plan" key, and is used as the data payload of a plan-create
 * response.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlanData {

    @SerializedName("plan")
    @Keep
    private Plan plan;

    /**
     * Passes mask 1, so the plan starts as null until Gson or setPlan fills it.
     */
    public PlanData() {
        this((Plan)null, 1, (DefaultConstructorMarker)null);
    }

    public PlanData(Plan plan) {
        this.plan = plan;
    }

    // Default-arguments constructor: bit 0 of the mask means "use the default plan (null)".
    public PlanData(Plan plan, int mask, DefaultConstructorMarker marker) {
        // With mask 1 the plan argument is ignored and null is stored; with mask 0 it is kept.
        this((mask & 1) != 0 ? null : plan);
    }

    public final Plan getPlan() {
        return this.plan;
    }

    public final void setPlan(Plan plan) {
        this.plan = plan;
    }
}
