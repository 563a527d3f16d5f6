/*
 * Holds the criteria of a station search: the route as station codes and names, travel and return
 * dates as strings, and adult and child counts, all serialized with Gson.
 * MagentoStationSearchResponse carries it under "search_criteria". The getters and setters only
 * read and write fields.
 */
package com.mh.cyratro.android.data.model.magento.station;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class MagentoStationSearchCriteria {
    /**
     * Primitive counts read as 0 when their keys are absent.
     */
    @Keep
    @SerializedName(value = "adult_count")
    private int adultCount;

    @Keep
    @SerializedName(value = "child_count")
    private int childCount;

    @Keep
    @SerializedName(value = "from_station")
    private String fromStation;

    @Keep
    private String fromStationName;

    /**
     * A raw string, and null when "return_date" is absent.
     */
    @Keep
    @SerializedName(value = "return_date")
    private String returnDate;

    @Keep
    @SerializedName(value = "to_station")
    private String toStation;

    /**
     * Like fromStationName, this field uses its own name as the JSON key, unlike the snake_case
     * keys around it.
     */
    @Keep
    private String toStationName;

    @Keep
    @SerializedName(value = "travel_date")
    private String travelDate;

    public final int getAdultCount() {
        return this.adultCount;
    }

    public final int getChildCount() {
        return this.childCount;
    }

    public final String getFromStation() {
        return this.fromStation;
    }

    public final String getFromStationName() {
        return this.fromStationName;
    }

    public final String getReturnDate() {
        return this.returnDate;
    }

    public final String getToStation() {
        return this.toStation;
    }

    public final String getToStationName() {
        return this.toStationName;
    }

    public final String getTravelDate() {
        return this.travelDate;
    }

    public final void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public final void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public final void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public final void setFromStationName(String fromStationName) {
        this.fromStationName = fromStationName;
    }

    public final void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public final void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public final void setToStationName(String toStationName) {
        this.toStationName = toStationName;
    }

    public final void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }
}
