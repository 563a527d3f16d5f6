package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

@Keep
public final class MagentoCheckoutExtension {
    /**
     * Starts as an empty list rather than null. setBundle_options stores the list passed in, not a
     * copy.
     */
    @c_2("bundle_options")
    @Keep
    private ArrayList<MagentoCheckoutOption> bundle_options = new ArrayList<>();


    public final ArrayList<MagentoCheckoutOption> getBundle_options() {
        return bundle_options;
    }

    public final void setBundle_options(ArrayList<MagentoCheckoutOption> bundle_options) {
        m_2.j(bundle_options, "<set-?>");
        this.bundle_options = bundle_options;
    }
}
