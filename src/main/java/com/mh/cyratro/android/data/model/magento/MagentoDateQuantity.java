/*
 * Wraps a list of query entries under the "queryItems" key, for a request body sent as JSON.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MagentoDateQuantity {
    /**
     * Starts empty, and the getter returns this same list object, so callers can add entries to it
     * directly.
     */
    @SerializedName("queryItems")
    @Keep
    private ArrayList<MagentoDateQuantityPostBody> queryItems = new ArrayList<>();

    public final ArrayList<MagentoDateQuantityPostBody> getQueryItems() {
        return this.queryItems;
    }

    public final void setQueryItems(ArrayList<MagentoDateQuantityPostBody> queryItems) {
        Intrinsics.checkNotNullParameter(queryItems, "<set-?>");
        this.queryItems = queryItems;
    }
}
