/*
 * Wraps a PlanSection under the "section" key, so it serializes as an object whose single key is
 * "section".
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class CreatePlanSectionBody {
    @SerializedName("section")
    @Keep
    private PlanSection section;

    public final PlanSection getSection() {
        return this.section;
    }

    public final void setSection(PlanSection section) {
        this.section = section;
    }
}
