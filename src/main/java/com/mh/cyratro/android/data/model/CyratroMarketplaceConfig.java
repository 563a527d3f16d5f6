package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

@Keep
public final class CyratroMarketplaceConfig extends CyratroBaseModel {
    /**
     * Starts as a fresh CyratroMarketplaceConfigData and has no setter, so getData does not start
     * out null.
     */
    @Keep
    @SerializedName(value = "data")
    private final CyratroMarketplaceConfigData data = new CyratroMarketplaceConfigData();

    public final CyratroMarketplaceConfigData getData() {
        return this.data;
    }
}
