/*
 * Holds a datetime, description and status as text, under the same three JSON keys that
 * MagentoDhlOrderTracking uses.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoDhlStatus {
    /**
     * Kept as text exactly as read; the class neither parses nor compares datetimes.
     */
    @SerializedName("datetime")
    @Keep
    private String datetime;

    @SerializedName("description")
    @Keep
    private String description;

    @SerializedName("status")
    @Keep
    private String status;

    public final String getDatetime() {
        return this.datetime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
