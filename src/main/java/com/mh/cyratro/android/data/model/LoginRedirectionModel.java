/*
 * Pairs a data string with an Integer type, read from the JSON keys data and type.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class LoginRedirectionModel {
    @Keep
    @SerializedName(value = "data")
    private String data;

    public final String getData() {
        return this.data;
    }

    public final void setData(String str) {
        this.data = str;
    }

    /**
     * Starts at 0, so getType returns 0 rather than null when the key is missing, though
     * setType(null) can still store null.
     */
    @Keep
    @SerializedName(value = "type")
    private Integer type = 0;

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer num) {
        this.type = num;
    }

}
