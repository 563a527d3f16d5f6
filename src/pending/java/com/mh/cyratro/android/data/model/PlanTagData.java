package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import gl.m_2;

import java.util.ArrayList;

@Keep
public final class PlanTagData extends CyratroBaseModel {

    /**
     * data starts as an empty list. setData passes its argument through m_2.j before replacing the
     * list.
     */
    @ad.c_2("data")
    @androidx.annotation.Keep
    private ArrayList<PlanTag> data = new ArrayList<>();

    public final ArrayList<PlanTag> getData() {
        return this.data;
    }

    public final void setData(ArrayList<PlanTag> data) {
        m_2.j(data, "<set-?>");
        this.data = data;
    }
}
