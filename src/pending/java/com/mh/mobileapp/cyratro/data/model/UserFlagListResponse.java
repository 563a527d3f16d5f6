package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

/**
 * data starts as an empty list, so a fresh instance never returns null from getData; setData
 * replaces the list reference.
 */
@Keep
public final class UserFlagListResponse extends CyratroBaseModel {

    @c_2("data")
    @Keep
    private ArrayList<UserFlagResponse> data = new ArrayList<>();

    public final ArrayList<UserFlagResponse> getData() {
        return this.data;
    }

    public final void setData(ArrayList<UserFlagResponse> data) {
        m_2.j(data, "<set-?>");
        this.data = data;
    }
}
