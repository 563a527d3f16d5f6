/*
 * Wraps one search result list under the JSON key searchList. The field starts null and its setter
 * stores any value, so callers must check getSearchList for null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MiddlewareProductSearchResponse {

    @SerializedName("searchList")
    @Keep
    private MagentoHideCategoryProductList searchList;

    public final MagentoHideCategoryProductList getSearchList() {
        return this.searchList;
    }

    public final void setSearchList(MagentoHideCategoryProductList searchList) {
        this.searchList = searchList;
    }
}
