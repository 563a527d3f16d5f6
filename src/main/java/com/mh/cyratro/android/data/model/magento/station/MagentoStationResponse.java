/*
 * Wraps the station list response in one MagentoRuleList and a list of MagentoStation entries,
 * both filled by Gson.
 */
package com.mh.cyratro.android.data.model.magento.station;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

public final class MagentoStationResponse {
    @Keep
    @SerializedName(value = "rule_list")
    private MagentoRuleList ruleList;

    /**
     * Starts empty, so an absent "station_list" key yields no stations instead of null. The getter
     * hands back this same list, not a copy.
     */
    @Keep
    @SerializedName(value = "station_list")
    private ArrayList<MagentoStation> stationList = new ArrayList<>();

    public final MagentoRuleList getRuleList() {
        return this.ruleList;
    }

    public final ArrayList<MagentoStation> getStationList() {
        return this.stationList;
    }

    public final void setRuleList(MagentoRuleList ruleList) {
        this.ruleList = ruleList;
    }

    public final void setStationList(ArrayList<MagentoStation> stationList) {
        this.stationList = stationList;
    }
}
