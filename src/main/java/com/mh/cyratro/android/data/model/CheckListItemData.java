/*
 * Holds one checklist item: its id, its name and whether it is checked. checked maps to the JSON
 * key checked and is false when that key is missing. The two strings start empty, and their
 * setters reject null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CheckListItemData {

    @SerializedName("checked")
    @Keep
    private boolean checked;

    @SerializedName("checklistItemId")
    @Keep
    private String checklistItemId = "";

    @SerializedName("checklistItemName")
    @Keep
    private String checklistItemName = "";

    /**
     * Gson maps the field itself, not this accessor, so renaming the method leaves the JSON key
     * unchanged.
     */
    public final boolean getChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final String getChecklistItemId() {
        return this.checklistItemId;
    }

    public final void setChecklistItemId(String checklistItemId) {
        Intrinsics.checkNotNullParameter(checklistItemId, "<set-?>");
        this.checklistItemId = checklistItemId;
    }

    public final String getChecklistItemName() {
        return this.checklistItemName;
    }

    public final void setChecklistItemName(String checklistItemName) {
        Intrinsics.checkNotNullParameter(checklistItemName, "<set-?>");
        this.checklistItemName = checklistItemName;
    }

}
