/*
 * Holds a voucher's name, description and timestamp from a response, each a string bound to its
 * JSON key and null when that key is absent.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * object response for voucher details
 */

@Keep
public final class VoucherDetails {
    @SerializedName("description")
    @Keep
    private String description;

    @SerializedName("name")
    @Keep
    private String name;

    /**
     * Stored unparsed; any conversion to a time value is left to callers.
     */
    @SerializedName("timestamp")
    @Keep
    private String timestamp;

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
