/*
 * Holds one checklist category: its id, its name and the items under it. The two strings and the
 * item list start non-null, and their setters reject null. An isHide flag sits alongside them but
 * lives only in memory and is never part of the JSON.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class CheckListData {

    @SerializedName("categoryId")
    @Keep
    private String categoryId = "";

    @SerializedName("categoryName")
    @Keep
    private String categoryName = "";

    @SerializedName("checklistItems")
    @Keep
    private ArrayList<CheckListItemData> checklistItems = new ArrayList<>();

    /**
     * Marked transient, so Gson neither reads nor writes it. It is false on every new object,
     * including each one built from JSON, and changes only through setHide.
     */
    private transient boolean isHide;

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final ArrayList<CheckListItemData> getChecklistItems() {
        return this.checklistItems;
    }

    public final void setChecklistItems(ArrayList<CheckListItemData> checklistItems) {
        Intrinsics.checkNotNullParameter(checklistItems, "<set-?>");
        this.checklistItems = checklistItems;
    }

    public final boolean isHide() {
        return this.isHide;
    }

    public final void setHide(boolean isHide) {
        this.isHide = isHide;
    }

}
