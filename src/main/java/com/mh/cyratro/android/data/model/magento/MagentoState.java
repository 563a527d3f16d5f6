/*
 * Maps a state's code and name from the capitalized JSON keys "StateCode" and "StateName", and the
 * fields share those capitalized names. Both stay null when missing.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoState {

    @SerializedName("StateCode")
    @Keep
    private String StateCode;

    @SerializedName("StateName")
    @Keep
    private String StateName;

    public final String getStateCode() {
        return StateCode;
    }

    public final String getStateName() {
        return StateName;
    }

    /**
     * Assigns without "this" because the parameter's lowercase name differs from the field's name.
     */
    public final void setStateCode(String stateCode) {
        StateCode = stateCode;
    }

    public final void setStateName(String stateName) {
        StateName = stateName;
    }
}
