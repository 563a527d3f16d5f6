/*
 * Common reply envelope read by Gson: a message, an error code and a status code, each with a
 * getter and a setter. The deal, merchant and gallery replies extend it and add their own data
 * field, so every one of them carries these three values.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class CyratroBaseModel {
    @Keep
    @SerializedName("message")
    private String message = "";
    @Keep
    @SerializedName("errorCode")
    private int errorCode;
    @Keep
    @SerializedName("statusCode")
    private int statusCode;

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getMessage() {
        return message;
    }

    public final int getStatusCode() {
        return statusCode;
    }


    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
