/*
 * Holds a start date, an end date and a list of disabled dates, all as text exactly as found under
 * their JSON keys.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class MagentoDateRange {
    @SerializedName("disabled_dates")
    private ArrayList<String> disabledDates;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("to_date")
    private String toDate;

    public final ArrayList<String> getDisabledDates() {
        return this.disabledDates;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getToDate() {
        return this.toDate;
    }

    public final void setDisabledDates(ArrayList<String> disabledDates) {
        this.disabledDates = disabledDates;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
