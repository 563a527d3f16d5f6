package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

@Keep
public final class MagentoPostAddress {

    /**
     * Starts as a new MagentoAddresses, so getAddress() returns an object even before setAddress
     * is called.
     */
    @c_2("address")
    @Keep
    private MagentoAddresses address = new MagentoAddresses();

    public final MagentoAddresses getAddress() {
        return address;
    }

    public final void setAddress(MagentoAddresses magentoAddresses) {
        m_2.j(magentoAddresses, "<set-?>");
        this.address = magentoAddresses;
    }
}
