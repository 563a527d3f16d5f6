/*
 * Wraps a shipping-estimate address under the JSON key address. The field starts null and its
 * setter accepts null, and only the field, not the class, is marked to be kept.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class MagentoPostEstimateAddress {
    @SerializedName("address")
    @Keep
    private MagentoEstimateShippingAddress address;

    public final MagentoEstimateShippingAddress getAddress() {
        return this.address;
    }

    public final void setAddress(MagentoEstimateShippingAddress magentoEstimateShippingAddress) {
        this.address = magentoEstimateShippingAddress;
    }
}
