package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * id, date and name_en are final and start empty; notes and time start null.
 */
public final class TravelPlace {

    @c_2("id")
    @Keep
    private final String id = "";

    @c_2("date")
    @Keep
    private final String date = "";

    @c_2("name_en")
    @Keep
    private final String name_en = "";

    @c_2("notes")
    @Keep
    private String notes;

    @c_2("logo")
    @Keep
    private String logo = "";

    @c_2("time")
    @Keep
    private String time;
}
