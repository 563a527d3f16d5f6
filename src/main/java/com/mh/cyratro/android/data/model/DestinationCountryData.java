/*
 * Binds totalRecords and a list of DestinationCountries. The list field is named
 * destinationCountries but reads the "destinations" key, so renaming it in Java is harmless, while
 * changing the key string breaks binding.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class DestinationCountryData {

    /**
     * A primitive int, so it is 0 when the key is absent, and it is not checked against the list's
     * size.
     */
    @SerializedName("totalRecords")
    @Keep
    private int totalRecords;
    @SerializedName("destinations")
    @Keep
    private ArrayList<DestinationCountries> destinationCountries = new ArrayList<>();

    public final ArrayList<DestinationCountries> getDestinationCountries() {
        return this.destinationCountries;
    }

    public final int getTotalRecords() {
        return this.totalRecords;
    }

    public final void setDestinationCountries(ArrayList<DestinationCountries> destinationCountries) {
        this.destinationCountries = destinationCountries;
    }

    public final void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
