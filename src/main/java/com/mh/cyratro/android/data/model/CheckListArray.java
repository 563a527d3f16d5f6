/*
 * Holds the whole checklist as a list of CheckListData groups under the JSON key checklist.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class CheckListArray {

    /**
     * Starts as an empty list, and its setter rejects null, so callers can iterate it on a new
     * instance without testing for null.
     */
    @SerializedName("checklist")
    @Keep
    private ArrayList<CheckListData> checklist = new ArrayList<>();

    public final ArrayList<CheckListData> getChecklist() {
        return this.checklist;
    }

    public final void setChecklist(ArrayList<CheckListData> checklist) {
        Intrinsics.checkNotNullParameter(checklist, "<set-?>");
        this.checklist = checklist;
    }
}
