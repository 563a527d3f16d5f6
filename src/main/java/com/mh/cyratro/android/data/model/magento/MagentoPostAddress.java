/*
 * Request wrapper that nests an address under the JSON key address. The field starts as a new
 * empty address object, and its setter refuses null through Kotlin's parameter check.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MagentoPostAddress {

    @SerializedName("address")
    @Keep
    private MagentoAddresses address = new MagentoAddresses();

    public final MagentoAddresses getAddress() {
        return address;
    }

    public final void setAddress(MagentoAddresses magentoAddresses) {
        Intrinsics.checkNotNullParameter(magentoAddresses, "<set-?>");
        this.address = magentoAddresses;
    }
}
