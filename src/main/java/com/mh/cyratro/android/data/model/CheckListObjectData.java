/*
 * Holds a single CheckListItemData under the JSON key checklistItem, which may be null. Together
 * with CheckListObject it forms the path checklist, then checklistItem.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CheckListObjectData {

    @SerializedName("checklistItem")
    @Keep
    private CheckListItemData checklistItem;

    public final CheckListItemData getChecklistItem() {
        return this.checklistItem;
    }

    public final void setChecklistItem(CheckListItemData checklistItem) {
        this.checklistItem = checklistItem;
    }
}
