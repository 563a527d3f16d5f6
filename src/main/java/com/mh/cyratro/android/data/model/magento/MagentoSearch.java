/*
 * Wraps a single search result list under the JSON key "searchList". The field stays null when
 * that key is absent.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoSearch {

    @SerializedName("searchList")
    @Keep
    private MagentoSearchList searchList;

    public final MagentoSearchList getSearchList() {
        return searchList;
    }

    public final void setSearchList(MagentoSearchList searchList) {
        this.searchList = searchList;
    }
}
