/*
 * Wraps a single plan id that Gson reads from the "id" key.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Plan {

    @SerializedName("id")
    @Keep
    private String id;

    /**
     * Delegates with mask 1, so the id ends up null.
     */
    public Plan() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    public Plan(String id) {
        this.id = id;
    }

    // Default-arguments constructor: bit 0 of the mask means "use the default id (null)".
    public Plan(String id, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 ignores the id passed in and stores null, while mask 0 stores it.
        this((mask & 1) != 0 ? null : id);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
