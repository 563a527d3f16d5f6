/*
 * Response wrapper holding UserFlagResponse entries under data beside CyratroBaseModel's members.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class UserFlagListResponse extends CyratroBaseModel {

    /**
     * Starts as an empty list, so a response without data yields an empty list; setData rejects
     * null.
     */
    @SerializedName("data")
    @Keep
    private ArrayList<UserFlagResponse> data = new ArrayList<>();

    public final ArrayList<UserFlagResponse> getData() {
        return this.data;
    }

    public final void setData(ArrayList<UserFlagResponse> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }
}
