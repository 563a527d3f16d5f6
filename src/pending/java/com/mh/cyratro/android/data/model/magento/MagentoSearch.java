package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * Holds a single MagentoSearchList, which stays null until set.
 */
@Keep
public final class MagentoSearch {

    @c_2("searchList")
    @Keep
    private MagentoSearchList searchList;

    public final MagentoSearchList getSearchList() {
        return searchList;
    }

    public final void setSearchList(MagentoSearchList searchList) {
        this.searchList = searchList;
    }
}
