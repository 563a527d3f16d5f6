/*
 * Wraps a list of reviews under the JSON key "data", alongside whatever CyratroBaseModel adds to
 * the response. The list starts empty and its setter refuses null.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class CyratroReviewParent extends CyratroBaseModel {

    public ArrayList<CyratroReviewData> getData() {
        return data;
    }

    public void setData(ArrayList<CyratroReviewData> arrayList) {
        // Throws a NullPointerException on null, so getData keeps returning a list after any set.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        data = arrayList;
    }

    @SerializedName("data")
    @Keep
    private ArrayList<CyratroReviewData> data = new ArrayList();
}
