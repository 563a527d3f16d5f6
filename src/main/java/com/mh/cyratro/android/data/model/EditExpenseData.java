/*
 * Gson model for an expense being edited: its amount, category, id, title, payer summary text,
 * receipt, split flag and a list of EditPaidByData entries. Gson builds it through the implicit
 * no-arg constructor, so the strings start as "" and the list starts empty, and a key missing from
 * the JSON leaves those defaults. An explicit JSON null still sets the field to null, because Gson
 * writes fields directly and bypasses the setters. The String and list setters reject null through
 * Kotlin's Intrinsics.checkNotNullParameter, which throws instead of storing it. amount and
 * isSplit are primitives that default to 0 and false.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EditExpenseData {
    /**
     * Stored as a float, which keeps about seven significant digits: a JSON 1234567.89 is held as
     * 1234567.875. The amount in EditPaidByData is a double instead.
     */
    @SerializedName(value = "amount")
    @Keep
    private float amount;

    @SerializedName(value = "category")
    @Keep
    private String category = "";

    @SerializedName(value = "expenseId")
    @Keep
    private String expenseId = "";

    @SerializedName(value = "isSplit")
    @Keep
    private boolean isSplit;

    @SerializedName(value = "title")
    @Keep
    private String title = "";

    @SerializedName(value = "totalAmountPaidBy")
    @Keep
    private String totalAmountPaidBy = "";

    @SerializedName(value = "paidBy")
    @Keep
    private ArrayList<EditPaidByData> paidBy = new ArrayList<>();

    @SerializedName(value = "receipt")
    @Keep
    private String receipt = "";

    public final float getAmount() {
        return this.amount;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getExpenseId() {
        return this.expenseId;
    }

    public final ArrayList<EditPaidByData> getPaidBy() {
        return this.paidBy;
    }

    public final String getReceipt() {
        return this.receipt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotalAmountPaidBy() {
        return this.totalAmountPaidBy;
    }

    public final boolean isSplit() {
        return this.isSplit;
    }

    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setExpenseId(String expenseId) {
        Intrinsics.checkNotNullParameter(expenseId, "<set-?>");
        this.expenseId = expenseId;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show through getPaidBy.
     */
    public final void setPaidBy(ArrayList<EditPaidByData> paidBy) {
        Intrinsics.checkNotNullParameter(paidBy, "<set-?>");
        this.paidBy = paidBy;
    }

    public final void setReceipt(String receipt) {
        Intrinsics.checkNotNullParameter(receipt, "<set-?>");
        this.receipt = receipt;
    }

    public final void setSplit(boolean isSplit) {
        this.isSplit = isSplit;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTotalAmountPaidBy(String totalAmountPaidBy) {
        Intrinsics.checkNotNullParameter(totalAmountPaidBy, "<set-?>");
        this.totalAmountPaidBy = totalAmountPaidBy;
    }
}
