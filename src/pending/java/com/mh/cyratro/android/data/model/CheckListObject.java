package com.mh.cyratro.android.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * checklist has no default and the setter accepts null.
 */
@Keep
public final class CheckListObject {

    @c_2("checklist")
    @Keep
    private CheckListObjectData checklist;

    public final CheckListObjectData getChecklist() {
        return this.checklist;
    }

    public final void setChecklist(CheckListObjectData checklist) {
        this.checklist = checklist;
    }
}
