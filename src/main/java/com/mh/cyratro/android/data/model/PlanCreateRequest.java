/*
 * Wraps a PlanCreateBody under the "plan" key as the body sent to create a plan.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.PlanCreateBody;

@Keep
public final class PlanCreateRequest {
    @SerializedName("plan")
    @Keep
    private PlanCreateBody plan;

    public final PlanCreateBody getPlan() {
        return this.plan;
    }

    public final void setPlan(PlanCreateBody plan) {
        this.plan = plan;
    }
}
