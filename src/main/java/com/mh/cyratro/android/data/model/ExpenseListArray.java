/*
 * Gson model for the payload of an expense list: expenses as a list of ExpenseListData groups, a
 * paidBy list of PeopleListData and an optional summary. Both lists default to empty and their
 * setters throw on null. summary defaults to null and its setter accepts null. So a missing list
 * key yields an empty list, but a missing summary key yields null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class ExpenseListArray {
    @SerializedName(value = "expenses")
    @Keep
    private ArrayList<ExpenseListData> expenses = new ArrayList<>();

    @SerializedName(value = "paidBy")
    @Keep
    private ArrayList<PeopleListData> paidBy = new ArrayList<>();

    @SerializedName(value = "summary")
    @Keep
    private SummaryData summary = null;

    public final ArrayList<ExpenseListData> getExpenses() {
        return this.expenses;
    }

    public final ArrayList<PeopleListData> getPaidBy() {
        return this.paidBy;
    }

    public final SummaryData getSummary() {
        return this.summary;
    }

    public final void setExpenses(ArrayList<ExpenseListData> expenses) {
        Intrinsics.checkNotNullParameter(expenses, "<set-?>");
        this.expenses = expenses;
    }

    public final void setPaidBy(ArrayList<PeopleListData> paidBy) {
        Intrinsics.checkNotNullParameter(paidBy, "<set-?>");
        this.paidBy = paidBy;
    }

    public final void setSummary(SummaryData summary) {
        this.summary = summary;
    }
}
