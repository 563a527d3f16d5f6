/*
 * Carries a single name string under the JSON key name. It starts as an empty string, and setName
 * throws on null instead of storing it.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CheckListPostData {

    @SerializedName("name")
    @Keep
    private String name = "";

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

}
