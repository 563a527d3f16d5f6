/*
 * Gson model for one group in an expense list, pairing a CategoryData object and a double amount
 * with the ExpenseListItemData entries under it. The item list starts empty and its setter throws
 * on null. category starts null, stays null when the key is absent, and its setter accepts null.
 * getExpenses returns the stored list itself.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class ExpenseListData {
    @SerializedName(value = "amount")
    @Keep
    private double amount;

    @SerializedName(value = "category")
    @Keep
    private CategoryData category = null;

    @SerializedName(value = "expenses")
    @Keep
    private ArrayList<ExpenseListItemData> expenses = new ArrayList<>();

    public final double getAmount() {
        return this.amount;
    }

    public final CategoryData getCategory() {
        return this.category;
    }

    public final ArrayList<ExpenseListItemData> getExpenses() {
        return this.expenses;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setCategory(CategoryData category) {
        this.category = category;
    }

    public final void setExpenses(ArrayList<ExpenseListItemData> expenses) {
        Intrinsics.checkNotNullParameter(expenses, "<set-?>");
        this.expenses = expenses;
    }
}
