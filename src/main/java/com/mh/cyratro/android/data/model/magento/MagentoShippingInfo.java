/*
 * Bundles address information with a partial-redemption flag, for sending or reading as JSON.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoShippingInfo {

    @SerializedName("addressInformation")
    @Keep
    private MagentoAddressInformation addressInformation;

    /**
     * Starts true, so a response without this key, or an object built in code without calling the
     * setter, reports true. Gson writes this primitive as true or false, never null.
     */
    @SerializedName("isPartialRedemption")
    @Keep
    private boolean isPartialRedemption = true;

    public final MagentoAddressInformation getAddressInformation() {
        return addressInformation;
    }

    public final boolean isPartialRedemption() {
        return isPartialRedemption;
    }

    public final void setAddressInformation(MagentoAddressInformation addressInformation) {
        this.addressInformation = addressInformation;
    }

    public final void setPartialRedemption(boolean isPartialRedemption) {
        this.isPartialRedemption = isPartialRedemption;
    }
}
