package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Which merchant or POI a plan place stands for: its id and its type.
 */
@Keep
public final class Location {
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
