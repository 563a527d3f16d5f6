/*
 * Holds two J2U flags read by Gson from the data object of a CyratroMarketplaceConfig; as
 * primitive booleans they keep their initial values when a key is absent.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Mirrors the J2U_BOARDING_GATE and J2U_SELF_PICKUP defaults in CyratroConfigData: true and
 * false.
 */
public final class CyratroMarketplaceConfigData {
    @Keep
    @SerializedName(value = "J2U_BOARDING_GATE")
    private boolean J2U_BOARDING_GATE = true;

    /**
     * Getters only, so these values change only through deserialization.
     */
    public final boolean getJ2U_BOARDING_GATE() {
        return this.J2U_BOARDING_GATE;
    }

    @Keep
    @SerializedName(value = "J2U_SELF_PICKUP")
    private boolean J2U_SELF_PICKUP = false;

    public final boolean getJ2U_SELF_PICKUP() {
        return this.J2U_SELF_PICKUP;
    }
}
