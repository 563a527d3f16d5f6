/*
 * Location block nested in AddPoiBody with a street address, postcode, state and coordinates,
 * mapped by Gson. lat and lng are strings, so the JSON carries them as text and no numeric parsing
 * or formatting happens in this class.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class AddPoiLocation {
    @SerializedName("address")
    @Keep
    private String address;

    /**
     * No range or format check is made: a value such as "3.1390" passes through unchanged, and so
     * would an empty or non-numeric string.
     */
    @SerializedName("lat")
    @Keep
    private String lat;

    @SerializedName("lng")
    @Keep
    private String lng;

    @SerializedName("postcode")
    @Keep
    private String postcode;

    @SerializedName("state")
    @Keep
    private String state;

    public final String getAddress() {
        return address;
    }

    public final String getLat() {
        return lat;
    }

    public final String getLng() {
        return lng;
    }

    public final String getPostcode() {
        return postcode;
    }

    public final String getState() {
        return state;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setLat(String lat) {
        this.lat = lat;
    }

    public final void setLng(String lng) {
        this.lng = lng;
    }

    public final void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public final void setState(String state) {
        this.state = state;
    }
}
