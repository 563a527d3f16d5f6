/*
 * Gson model for one payer entry of an edited expense: an email, a double amount and an
 * isParticipate flag. email starts as "" and its setter throws on null. amount and isParticipate
 * are primitives, so a missing or null JSON value leaves them at 0 and false.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

public final class EditPaidByData {
    @SerializedName(value = "amount")
    @Keep
    private double amount;

    @SerializedName(value = "email")
    @Keep
    private String email = "";

    @SerializedName(value = "isParticipate")
    @Keep
    private boolean isParticipate;

    public final double getAmount() {
        return this.amount;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean isParticipate() {
        return this.isParticipate;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setParticipate(boolean isParticipate) {
        this.isParticipate = isParticipate;
    }
}
