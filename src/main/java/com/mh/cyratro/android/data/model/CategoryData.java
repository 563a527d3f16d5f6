/*
 * Holds one category entry with a name, a label and two icon strings. Each starts as an empty
 * string, and each setter rejects null, so values set through this class are never null.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CategoryData {
    @SerializedName("name")
    @Keep
    private String name = "";

    @SerializedName("label")
    @Keep
    private String label = "";

    @SerializedName("icon")
    @Keep
    private String icon= "";

    @SerializedName("iconSmall")
    @Keep
    private String iconSmall = "";

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    public final String getIconSmall() {
        return this.iconSmall;
    }

    public final void setIconSmall(String iconSmall) {
        Intrinsics.checkNotNullParameter(iconSmall, "<set-?>");
        this.iconSmall = iconSmall;
    }


    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Returns only the label. Any code that turns this object into text, such as string
     * concatenation or a list widget that calls toString, shows the label, not the name or the
     * icons.
     */
    @Override
    public String toString() {
        return this.label;
    }
}
