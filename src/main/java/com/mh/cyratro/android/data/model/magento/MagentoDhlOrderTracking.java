/*
 * Holds one tracking event with a datetime, description and status, each kept as the text read
 * from its JSON key.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoDhlOrderTracking {
    /**
     * Stays as text; nothing here parses it or orders events by it.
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
