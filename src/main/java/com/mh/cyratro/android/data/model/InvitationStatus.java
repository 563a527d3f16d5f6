package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The "user" part of a trip-mate invitation answer: status is "accepted" or "declined".
 */
@Keep
public final class InvitationStatus {
    @SerializedName("status")
    @Keep
    private String status;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
