/*
 * Describes one station as Gson reads it, with its code, its display name and a list of
 * destinations marked as forbidden. The getters and setters only read and store these values.
 */
package com.mh.cyratro.android.data.model.magento.station;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class MagentoStation {
    /**
     * Has no default value, so when "forbidden_destinations" is absent the getter returns null
     * rather than an empty list, and callers must check for null before iterating.
     */
    @Keep
    @SerializedName(value = "forbidden_destinations")
    private ArrayList<String> forbiddenDestinations;

    @Keep
    @SerializedName(value = "station_code")
    private String stationCode;

    @Keep
    @SerializedName(value = "station_name")
    private String stationName;

    public final ArrayList<String> getForbiddenDestinations() {
        return this.forbiddenDestinations;
    }

    public final String getStationCode() {
        return this.stationCode;
    }

    public final String getStationName() {
        return this.stationName;
    }

    public final void setForbiddenDestinations(ArrayList<String> forbiddenDestinations) {
        this.forbiddenDestinations = forbiddenDestinations;
    }

    public final void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public final void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
