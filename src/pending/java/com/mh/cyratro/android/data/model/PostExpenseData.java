package com.mh.cyratro.android.data.model;

import gl.m_2;

import java.util.ArrayList;

/**
 * The strings start as empty strings and paidBy starts as an empty list, so all of them are
 * non-null at construction. Each of their setters first passes its argument through m_2.j.
 */
public final class PostExpenseData {

    @ad.c_2("isSplit")
    @androidx.annotation.Keep
    private boolean isSplit;

    /**
     * A float holds only about seven significant digits, so 0.1f + 0.2f is not exactly 0.3f. Take
     * care when comparing or summing amounts.
     */
    @ad.c_2("amount")
    @androidx.annotation.Keep
    private float amount;

    @ad.c_2("title")
    @androidx.annotation.Keep
    private String title = "";

    @ad.c_2("category")
    @androidx.annotation.Keep
    private String category = "";

    @ad.c_2("totalAmountPaidBy")
    @androidx.annotation.Keep
    private String totalAmountPaidBy = "";

    @ad.c_2("receipt")
    @androidx.annotation.Keep
    private String receipt = "";

    @ad.c_2("paidBy")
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
     * The getter is isSplit() and the setter is setSplit(). The field starts false.
     */
    public final boolean isSplit() {
        return this.isSplit;
    }

    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public final void setCategory(String category) {
        m_2.j(category, "<set-?>");
        this.category = category;
    }

    public final void setPaidBy(ArrayList<PaidByData> paidBy) {
        m_2.j(paidBy, "<set-?>");
        this.paidBy = paidBy;
    }

    public final void setReceipt(String receipt) {
        m_2.j(receipt, "<set-?>");
        this.receipt = receipt;
    }

    public final void setSplit(boolean isSplit) {
        this.isSplit = isSplit;
    }

    public final void setTitle(String title) {
        m_2.j(title, "<set-?>");
        this.title = title;
    }

    public final void setTotalAmountPaidBy(String totalAmountPaidBy) {
        m_2.j(totalAmountPaidBy, "<set-?>");
        this.totalAmountPaidBy = totalAmountPaidBy;
    }
}
