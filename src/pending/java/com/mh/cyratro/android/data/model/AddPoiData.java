package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The POI the server created for an AddPoiBody: its id and merchant type.
 */
public final class AddPoiData {
    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("type")
    @Keep
    private String type;

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }
}
