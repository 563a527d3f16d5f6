package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import java.util.ArrayList;

public final class MagentoDateRange {
    @c_2("disabled_dates")
    private ArrayList<String> disabledDates;

    @c_2("start_date")
    private String startDate;

    @c_2("to_date")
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
