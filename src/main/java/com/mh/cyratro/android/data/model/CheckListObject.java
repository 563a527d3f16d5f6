/*
 * Wraps one CheckListObjectData under the JSON key checklist. The field has no default, so it
 * stays null unless set or present in the JSON.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CheckListObject {

    @SerializedName("checklist")
    @Keep
    private CheckListObjectData checklist;

    public final CheckListObjectData getChecklist() {
        return this.checklist;
    }

    public final void setChecklist(CheckListObjectData checklist) {
        this.checklist = checklist;
    }
}
