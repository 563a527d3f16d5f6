/*
 * Binds one country's "alpha2Code", "name" and "callingCodes" keys. callingCodes is a list, so a
 * single entry can hold several codes. It starts empty, so callers get an empty list rather than
 * null when the key is absent, while alpha2Code and name stay null in that case.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CountryCode {
    @SerializedName("alpha2Code")
    @Keep
    private String alpha2Code;
    @SerializedName("name")
    @Keep
    private String name;
    @SerializedName("callingCodes")
    private ArrayList<String> callingCodes = new ArrayList<>();

    public final String getAlpha2Code() {
        return this.alpha2Code;
    }

    public final ArrayList<String> getCallingCodes() {
        return this.callingCodes;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAlpha2Code(String alpha2Code) {
        this.alpha2Code = alpha2Code;
    }

    public final void setCallingCodes(ArrayList<String> callingCodes) {
        this.callingCodes = callingCodes;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
