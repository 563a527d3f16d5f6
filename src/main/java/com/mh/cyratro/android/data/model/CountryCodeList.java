/*
 * Binds the "countryCodeList" key to a list of CountryCode entries. The list starts empty, so
 * callers get an empty list rather than null when the key is missing.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CountryCodeList {

    @SerializedName("countryCodeList")
    @Keep
    private ArrayList<CountryCode> countryCodeList = new ArrayList<>();

    public final ArrayList<CountryCode> getCountryCodeList() {
        return this.countryCodeList;
    }

    public final void setCountryCodeList(ArrayList<CountryCode> countryCodeList) {
        this.countryCodeList = countryCodeList;
    }
}
