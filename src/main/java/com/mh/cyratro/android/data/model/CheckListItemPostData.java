/*
 * Pairs a name with a checked flag under the JSON keys name and checked. The name starts as an
 * empty string and its setter rejects null, while checked starts false.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CheckListItemPostData {

    @SerializedName("name")
    @Keep
    private String name = "";

    @SerializedName("checked")
    @Keep
    private boolean checked;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

}
