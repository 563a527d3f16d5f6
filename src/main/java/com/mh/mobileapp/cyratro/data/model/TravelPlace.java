package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * id, date and name_en have no setter and start empty; notes and time start null.
 */
public final class TravelPlace {

    @SerializedName("id")
    @Keep
    private String id = "";

    @SerializedName("date")
    @Keep
    private String date = "";

    @SerializedName("name_en")
    @Keep
    private String name_en = "";

    @SerializedName("notes")
    @Keep
    private String notes;

    @SerializedName("logo")
    @Keep
    private String logo = "";

    @SerializedName("time")
    @Keep
    private String time;
}
