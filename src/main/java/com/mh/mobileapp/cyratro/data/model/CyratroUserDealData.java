/*
 * Records a deal held by the user: its ID, the redeem start and end dates and the date it was
 * redeemed, all kept as strings from the JSON. The no-arg constructor serves Gson, and the
 * one-argument constructor builds an instance that carries only an ID.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CyratroUserDealData {

    public CyratroUserDealData() {

    }

    /**
     * Sets only the ID and leaves the three dates null.
     */
    public CyratroUserDealData(String str) {

        id = str;

    }

    @SerializedName("id")
    @Keep
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String str) {
        id = str;
    }

    public String getRedeem_start_date() {
        return redeem_start_date;
    }

    public void setRedeem_start_date(String str) {
        redeem_start_date = str;
    }

    @SerializedName("redeem_start_date")
    @Keep
    private String redeem_start_date;

    public String getRedeem_end_date() {
        return redeem_end_date;
    }

    public void setRedeem_end_date(String str) {
        redeem_end_date = str;
    }

    @SerializedName("redeem_end_date")
    @Keep
    private String redeem_end_date;

    public String getRedeemed_date() {
        return redeemed_date;
    }

    public void setRedeemed_date(String str) {
        redeemed_date = str;
    }

    @SerializedName("redeemed_date")
    @Keep
    private String redeemed_date;

}
