package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * data has no default, so getData can return null.
 */
@Keep
public final class CyratroDeal extends CyratroBaseModel {
    @Keep
    @c_2("data")
    private CyratroDealData data;

    public CyratroDealData getData() {
        return data;
    }
}
