package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoPointParent {

    /**
     * Starts null, not empty. Check getPointList() for null before iterating.
     */
    @c_2("point_list")
    @Keep
    private ArrayList<MagentoPoint> pointList;

    public final ArrayList<MagentoPoint> getPointList() {
        return pointList;
    }

    public final void setPointList(ArrayList<MagentoPoint> pointList) {
        this.pointList = pointList;
    }
}
