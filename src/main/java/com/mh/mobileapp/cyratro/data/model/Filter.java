/*
 * Holds a Gson-mapped title with a selection flag; the constructor and setTitle refuse a null
 * title, isSelected starts false, and setSelected changes it.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Filter {
    @Keep
    @SerializedName("isSelected")
    private boolean isSelected;
    @Keep
    @SerializedName("title")
    private String title;

    public Filter(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
