/*
 * Wraps one CheckListCategoryObjectData under the JSON key checklist. The field has no default, so
 * it may be null until set or read from JSON.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CheckListCategoryObject {

    @SerializedName("checklist")
    @Keep
    private CheckListCategoryObjectData checklist;

    public final CheckListCategoryObjectData getChecklist() {
        return this.checklist;
    }

    public final void setChecklist(CheckListCategoryObjectData checklist) {
        this.checklist = checklist;
    }
}
