/*
 * Wraps the list of SKU-to-point entries under the JSON key point_list. The list starts null, and
 * the setter stores the given list itself rather than a copy.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoPointParent {

    @SerializedName("point_list")
    @Keep
    private ArrayList<MagentoPoint> pointList;

    public final ArrayList<MagentoPoint> getPointList() {
        return pointList;
    }

    public final void setPointList(ArrayList<MagentoPoint> pointList) {
        this.pointList = pointList;
    }
}
