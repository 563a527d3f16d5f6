/*
 * Gson model for one entry of a place search result, holding the raw formatted_address, name and
 * place_id strings behind plain getters and setters. All three fields stay null when their keys
 * are absent. The setters store any value, null included.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

public final class GoogleMapResults {
    @SerializedName(value = "formatted_address")
    private String formatted_address;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "place_id")
    private String place_id;

    public final String getFormatted_address() {
        return formatted_address;
    }

    public final String getName() {
        return name;
    }

    public final String getPlace_id() {
        return place_id;
    }

    public final void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPlace_id(String place_id) {
        this.place_id = place_id;
    }
}
