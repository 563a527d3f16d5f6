package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * data has no default, so getData can return null.
 */
@Keep
public final class CyratroMerchant extends CyratroBaseModel {
    @Keep
    @c_2("data")
    private CyratroMerchantData data;

    public CyratroMerchantData getData() {
        return data;
    }
}
