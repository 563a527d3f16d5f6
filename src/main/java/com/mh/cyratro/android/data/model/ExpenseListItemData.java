/*
 * Gson model for a single expense inside an expense-list group: amount, category text, id, title,
 * payer summary text, receipt, creator, settled flag and the PeopleListData entries tied to it.
 * Every String field defaults to "" and people defaults to an empty list, so keys missing from the
 * JSON leave those defaults. An explicit JSON null still lands as null, because Gson sets fields
 * directly rather than through the setters. The String and list setters throw on null via Kotlin's
 * Intrinsics check. amount and isSettled are primitives that read 0 and false when absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class ExpenseListItemData {
    @SerializedName(value = "amount")
    @Keep
    private double amount;

    /**
     * Here category is plain text, unlike the CategoryData object held by the enclosing
     * ExpenseListData group; the two are separate fields, and this class does nothing to link
     * them.
     */
    @SerializedName(value = "category")
    @Keep
    private String category = "";

    @SerializedName(value = "expenseId")
    @Keep
    private String expenseId = "";

    @SerializedName(value = "title")
    @Keep
    private String title = "";

    /**
     * Text, not a number, so it is never compared with amount; Gson reads a JSON number in as its
     * literal text, so 20.5 becomes "20.5".
     */
    @SerializedName(value = "totalAmountPaidBy")
    @Keep
    private String totalAmountPaidBy = "";

    @SerializedName(value = "receipt")
    @Keep
    private String receipt = "";

    @SerializedName(value = "createdBy")
    @Keep
    private String createdBy = "";

    @SerializedName(value = "isSettled")
    @Keep
    private boolean isSettled;

    @SerializedName(value = "people")
    @Keep
    private ArrayList<PeopleListData> people = new ArrayList<>();

    public final double getAmount() {
        return this.amount;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getExpenseId() {
        return this.expenseId;
    }

    public final ArrayList<PeopleListData> getPeople() {
        return this.people;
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

    public final boolean isSettled() {
        return this.isSettled;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setCreatedBy(String createdBy) {
        Intrinsics.checkNotNullParameter(createdBy, "<set-?>");
        this.createdBy = createdBy;
    }

    public final void setExpenseId(String expenseId) {
        Intrinsics.checkNotNullParameter(expenseId, "<set-?>");
        this.expenseId = expenseId;
    }

    /**
     * Stores the caller's list itself, so getPeople afterwards returns that same list, and changes
     * through either reference are shared.
     */
    public final void setPeople(ArrayList<PeopleListData> people) {
        Intrinsics.checkNotNullParameter(people, "<set-?>");
        this.people = people;
    }

    public final void setReceipt(String receipt) {
        Intrinsics.checkNotNullParameter(receipt, "<set-?>");
        this.receipt = receipt;
    }

    public final void setSettled(boolean isSettled) {
        this.isSettled = isSettled;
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
