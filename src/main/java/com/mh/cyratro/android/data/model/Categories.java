/*
 * Holds a single nullable name, mapped to the JSON key name.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Categories {

    @SerializedName("name")
    @Keep
    private String name;

    public Categories(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }


    public Categories() {
        this((String) null);
    }

    /**
     * Bit 1 of mask chooses null over the name argument: a mask of 1 gives a null name, and a mask
     * of 0 keeps the argument. The marker is ignored.
     */
    public Categories(String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name);
    }
}
