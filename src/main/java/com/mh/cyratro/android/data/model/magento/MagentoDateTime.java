/*
 * Holds a date string together with its timezone name and a timezone type number, all read from
 * JSON unchanged.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoDateTime {
    @SerializedName("date")
    @Keep
    private String date;

    @SerializedName("timezone")
    @Keep
    private String timezone;

    /**
     * Boxed Integer, so it is null when absent; the class gives its numbers no meaning.
     */
    @SerializedName("timezone_type")
    @Keep
    private Integer timezoneType;

    public final String getDate() {
        return this.date;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final Integer getTimezoneType() {
        return this.timezoneType;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public final void setTimezoneType(Integer timezoneType) {
        this.timezoneType = timezoneType;
    }
}
