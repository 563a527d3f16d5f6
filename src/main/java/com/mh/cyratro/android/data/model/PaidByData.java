/*
 * Holds one payer's email, amount and participation flag. The amount is a primitive double that
 * reads 0.0 when absent, and isParticipate() returns true unless the JSON sends false or
 * setParticipate(false) is called.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class PaidByData {
    @Keep
    @SerializedName(value = "email")
    private String email = "";

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    @Keep
    @SerializedName(value = "amount")
    private double amount;

    public final double getAmount() {
        return this.amount;
    }

    public final void setAmount(double d) {
        this.amount = d;
    }

    /**
     * Gson matches the key isParticipate through the annotation, so renaming the field or its
     * accessors leaves the JSON key unchanged.
     */
    @Keep
    @SerializedName(value = "isParticipate")
    private boolean isParticipate = true;

    public final boolean isParticipate() {
        return this.isParticipate;
    }

    public final void setParticipate(boolean z) {
        this.isParticipate = z;
    }
}
