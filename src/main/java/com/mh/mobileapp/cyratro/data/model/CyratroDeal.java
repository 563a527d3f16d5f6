/*
 * Deal reply: the message and codes from CyratroBaseModel plus one CyratroDealData under the data
 * key, which is null when the reply has none.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CyratroDeal extends CyratroBaseModel {
    @Keep
    @SerializedName("data")
    private CyratroDealData data;

    public CyratroDealData getData() {
        return data;
    }
}
