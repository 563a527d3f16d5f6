/*
 * Wraps the user's deals under "data". The list has no initializer, so getData returns null when
 * the response omits the key.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CyratroUserDealParent extends CyratroBaseModel {

    public ArrayList<CyratroUserDealData> getData() {
        return data;
    }

    @SerializedName("data")
    @Keep
    private ArrayList<CyratroUserDealData> data;
}
