/*
 * Summarizes a budget, kept as text, and a total amount, read from the "budget" and "totalAmount"
 * keys.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class SummaryData {

    /**
     * Initialized to an empty string, so a missing key gives "" instead of null.
     */
    @Keep
    @SerializedName("budget")
    private String budget = "";

    /**
     * This is a primitive double, so a missing key leaves 0.0 rather than null.
     */
    @Keep
    @SerializedName("totalAmount")
    private double totalAmount;

    public final String getBudget() {
        return budget;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final void setBudget(String budget) {
        this.budget = budget;
    }

    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
