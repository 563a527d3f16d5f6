/*
 * Pairs a category name with an int resource, both given to the constructor, and Gson maps them to
 * the name and res keys. The constructor and setName reject a null name, while res accepts any
 * int.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CyratroGoogleCategory {
    @Keep
    @SerializedName("name")
    private String name;
    @Keep
    @SerializedName("res")
    private int res;

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }


    public CyratroGoogleCategory(String name, int res) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.res = res;
    }
}
