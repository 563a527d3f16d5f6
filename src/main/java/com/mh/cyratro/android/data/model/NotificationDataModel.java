/*
 * Holds a notification's type code and redirect string as read from JSON. The type is a primitive
 * int whose initial value comes from CyratroConstants.ReviewMode.DEFAULT, so when
 * notification_type is missing it reads that value rather than 0.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import app.util.CyratroConstants;

@Keep
public final class NotificationDataModel {
    /**
     * Defaults to the int value of CyratroConstants.ReviewMode.DEFAULT. redirect defaults to "",
     * but setRedirect stores null if given it.
     */
    @Keep
    @SerializedName(value = "notification_type")
    private int notification_type = CyratroConstants.ReviewMode.DEFAULT.getValue();

    /**
     * Returns the value as stored, with no check that it matches any ReviewMode value.
     */
    public final int getNotification_type() {
        return this.notification_type;
    }

    public final void setNotification_type(int notificationType) {
        this.notification_type = notificationType;
    }

    @Keep
    @SerializedName(value = "redirect")
    private String redirect = "";

    public final String getRedirect() {
        return this.redirect;
    }

    public final void setRedirect(String str) {
        this.redirect = str;
    }
}
