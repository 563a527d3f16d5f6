/*
 * Holds opening hours for a day as Gson reads them. It stores the day, a start and end hours
 * string, an open-now flag, a list of Periods and a list of weekday text lines. It can nest a
 * second OpeningHours for a second time span. Start hours, end hours and both lists default to
 * empty values, and their setters refuse null. The public-holiday flag has no SerializedName.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.Periods;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class OpeningHours {


    @Keep
    @SerializedName("day")
    private String day;

    public String getDay() {
        return this.day;
    }

    public void setDay(String str) {
        this.day = str;
    }

    @SerializedName("secondOpeningHours")
    @Keep
    private OpeningHours secondOpeningHours;

    public OpeningHours getSecondOpeningHours() {
        return secondOpeningHours;
    }

    public void setSecondOpeningHours(OpeningHours openingHours2) {
        secondOpeningHours = openingHours2;
    }


    @SerializedName("open_now")
    @Keep
    private Boolean openNow;

    public Boolean getOpenNow() {
        return this.openNow;
    }

    public void setOpenNow(Boolean bool) {
        this.openNow = bool;
    }

    @SerializedName("start_hours")
    @Keep
    private String start_hours = "";

    public String getStart_hours() {
        return this.start_hours;
    }

    public void setStart_hours(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.start_hours = str;
    }


    @SerializedName("end_hours")
    @Keep
    private String end_hours = "";

    public String getEnd_hours() {
        return end_hours;
    }

    public void setEnd_hours(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        end_hours = str;
    }


    @SerializedName("periods")
    @Keep
    private ArrayList<Periods> periods = new ArrayList();

    public ArrayList<Periods> getPeriods() {
        return periods;
    }

    public void setPeriods(ArrayList<Periods> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        periods = arrayList;
    }


    /**
     * Has no SerializedName, so Gson maps it under its field name. It is set through
     * setPublicHolidayOpen.
     */
    private boolean isPublicHolidayOpen;

    public boolean isPublicHolidayOpen() {
        return this.isPublicHolidayOpen;
    }

    public void setPublicHolidayOpen(boolean z) {
        this.isPublicHolidayOpen = z;
    }


    @SerializedName("weekday_text")
    @Keep
    private ArrayList<String> weekdayText = new ArrayList();

    public ArrayList<String> getWeekdayText() {
        return this.weekdayText;
    }

    public void setWeekdayText(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.weekdayText = arrayList;
    }

}
