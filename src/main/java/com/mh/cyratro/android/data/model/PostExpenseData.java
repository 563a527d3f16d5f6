/*
 * Gathers one expense entry: a title, a category, an amount, a split flag, a totalAmountPaidBy
 * string, a receipt string and a list of PaidByData entries, each under its own SerializedName
 * key.
 */
package com.mh.cyratro.android.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * The strings start as empty strings and paidBy starts as an empty list, so all of them are
 * non-null at construction. Each of their setters first passes its argument through Intrinsics.checkNotNullParameter.
 */
public final class PostExpenseData {

    /**
     * isSplit and amount are primitives and start as false and 0.0f. Nothing here checks that
     * amount matches the paidBy entries, or that paidBy is filled only when isSplit is true.
     */
    @com.google.gson.annotations.SerializedName("isSplit")
    @androidx.annotation.Keep
    private boolean isSplit;

    /**
     * amount is a float, so a decimal such as 19.99 is stored as the nearest float value, not as
     * the exact decimal.
     */
    @com.google.gson.annotations.SerializedName("amount")
    @androidx.annotation.Keep
    private float amount;

    @com.google.gson.annotations.SerializedName("title")
    @androidx.annotation.Keep
    private String title = "";

    @com.google.gson.annotations.SerializedName("category")
    @androidx.annotation.Keep
    private String category = "";

    @com.google.gson.annotations.SerializedName("totalAmountPaidBy")
    @androidx.annotation.Keep
    private String totalAmountPaidBy = "";

    @com.google.gson.annotations.SerializedName("receipt")
    @androidx.annotation.Keep
    private String receipt = "";

    /**
     * getPaidBy returns this same list, so a caller can add entries without calling setPaidBy.
     */
    @com.google.gson.annotations.SerializedName("paidBy")
    @androidx.annotation.Keep
    private ArrayList<PaidByData> paidBy = new ArrayList<>();

    public final float getAmount() {
        return this.amount;
    }

    public final String getCategory() {
        return this.category;
    }

    public final ArrayList<PaidByData> getPaidBy() {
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

    /**
     * The accessors are named isSplit and setSplit, not getIsSplit, but the JSON key is still
     * isSplit because the mapping follows the field annotation, not the accessor names.
     */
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

    public final void setPaidBy(ArrayList<PaidByData> paidBy) {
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
