/*
 * Merchant reply: the message and codes from CyratroBaseModel plus one CyratroMerchantData under
 * the data key, which is null when the reply has none.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CyratroMerchant extends CyratroBaseModel {
    @Keep
    @SerializedName("data")
    private CyratroMerchantData data;

    public CyratroMerchantData getData() {
        return data;
    }
}
