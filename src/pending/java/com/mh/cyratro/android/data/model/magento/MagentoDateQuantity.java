package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

public final class MagentoDateQuantity {
    @c_2("queryItems")
    @Keep
    private ArrayList<MagentoDateQuantityPostBody> queryItems = new ArrayList<>();

    public final ArrayList<MagentoDateQuantityPostBody> getQueryItems() {
        return this.queryItems;
    }

    public final void setQueryItems(ArrayList<MagentoDateQuantityPostBody> queryItems) {
        m_2.j(queryItems, "<set-?>");
        this.queryItems = queryItems;
    }
}
