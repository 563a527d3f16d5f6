/*
 * Wraps a single address id string under the JSON key address_id. The constructor is the only way
 * to create it, and it stores the id as given, null included.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class MagentoAddressPostBody {
    @SerializedName("address_id")
    @Keep
    private String address_id;

    public MagentoAddressPostBody(String addressId) {
        address_id = addressId;
    }

    public final String getAddress_id() {
        return this.address_id;
    }

    public final void setAddress_id(String addressId) {
        this.address_id = addressId;
    }
}
