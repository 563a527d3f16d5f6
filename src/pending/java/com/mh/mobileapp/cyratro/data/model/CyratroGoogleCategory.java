package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import gl.Intrinsics;

/**
 * Name plus an int res. The only constructor sets both, so name has no "" default, unlike the
 * other models.
 */
@Keep
public final class CyratroGoogleCategory {
    @Keep
    @c_2("name")
    private String name;
    @Keep
    @c_2("res")
    private int res;

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public void setName(String name) {
        Intrinsics.j(name, "<set-?>");
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }


    public CyratroGoogleCategory(String name, int res) {
        Intrinsics.j(name, "name");
        this.name = name;
        this.res = res;
    }
}
