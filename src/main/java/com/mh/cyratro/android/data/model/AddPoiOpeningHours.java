/*
 * One opening-hours entry for AddPoiBody: a day number with open and close times as strings.
 * isSecondTime and isSelected have no SerializedName, yet Gson still serializes every
 * non-transient field under its Java name, so both booleans also appear in the JSON.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

public final class AddPoiOpeningHours {
    @SerializedName("close")
    private String close;

    /**
     * Boxed Integer, so a missing day is null rather than 0.
     */
    @SerializedName("day")
    private Integer day;

    private boolean isSecondTime;

    private boolean isSelected;

    @SerializedName("open")
    private String open;

    public final String getClose() {
        return close;
    }

    public final Integer getDay() {
        return day;
    }

    public final String getOpen() {
        return open;
    }

    public final boolean isSecondTime() {
        return isSecondTime;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setClose(String close) {
        this.close = close;
    }

    public final void setDay(Integer day) {
        this.day = day;
    }

    public final void setOpen(String open) {
        this.open = open;
    }

    public final void setSecondTime(boolean isSecondTime) {
        this.isSecondTime = isSecondTime;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
