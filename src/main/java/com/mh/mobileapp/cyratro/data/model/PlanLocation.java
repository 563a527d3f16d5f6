package com.mh.mobileapp.cyratro.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The destination a plan points at, as a location id and its type.
 */
@Keep
public final class PlanLocation {
    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("type")
    @Keep
    private String type;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
