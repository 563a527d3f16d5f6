/*
 * Pairs a day number with a time string. day is a boxed Integer, so it stays null instead of 0
 * when the key is missing, which lets callers tell an absent day from zero.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class DayTime {
    @SerializedName("day")
    @Keep
    private Integer day;
    @SerializedName("time")
    @Keep
    private String time;

    public final Integer getDay() {
        return this.day;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setDay(Integer day) {
        this.day = day;
    }

    public final void setTime(String time) {
        this.time = time;
    }
}
