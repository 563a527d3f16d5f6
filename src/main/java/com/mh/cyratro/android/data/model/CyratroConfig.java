/*
 * Gson model for a config response: the base model's fields plus a "data" object, which starts as
 * an empty CyratroConfigData when the key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class CyratroConfig extends CyratroBaseModel {
    @SerializedName("data")
    @Keep
    private final CyratroConfigData data = new CyratroConfigData();

    public final CyratroConfigData getData() {
        return this.data;
    }
}
