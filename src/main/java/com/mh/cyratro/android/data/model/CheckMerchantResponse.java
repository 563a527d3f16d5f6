/*
 * Wraps a CheckMerchantData under the JSON key data, on top of CyratroBaseModel. Unlike the other
 * response wrappers in this package, it also has a setter, so callers can replace the data after
 * parsing.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

public final class CheckMerchantResponse extends CyratroBaseModel {

    public final CheckMerchantData getData() {
        return data;
    }

    public final void setData(CheckMerchantData data) {
        this.data = data;
    }



    @SerializedName("data")
    @Keep
    private CheckMerchantData data;

}
