package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class PlanTagData extends CyratroBaseModel {

    /**
     * data starts as an empty list. setData passes its argument through Intrinsics.checkNotNullParameter before replacing the
     * list.
     */
    @com.google.gson.annotations.SerializedName("data")
    @androidx.annotation.Keep
    private ArrayList<PlanTag> data = new ArrayList<>();

    public final ArrayList<PlanTag> getData() {
        return this.data;
    }

    public final void setData(ArrayList<PlanTag> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }
}
