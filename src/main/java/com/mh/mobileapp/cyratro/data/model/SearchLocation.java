/*
 * Carries paging, count, filter, ordering and search text for a location query as JSON. The
 * no-argument form keeps the defaults; the two-argument form narrows the filter to one merchant
 * shop and sets the page offset.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SearchLocation {

    /**
     * Page size, 50 unless set; with skip it picks a window, e.g. skip 100 and top 50 asks for the
     * 101st to 150th rows.
     */
    @SerializedName("top")
    @Keep
    private int top = 50;

    @SerializedName("count")
    @Keep
    private boolean count = true;

    @SerializedName("filter")
    @Keep
    private String filter = "";

    @SerializedName("orderby")
    @Keep
    private String orderby = "";

    @SerializedName("search")
    @Keep
    private String search = "";

    /**
     * Rows to pass over before the page starts; 0 by default.
     */
    @SerializedName("skip")
    @Keep
    private int skip;

    public SearchLocation() {
    }

    public final boolean getCount() {
        return this.count;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final String getOrderby() {
        return this.orderby;
    }

    public final String getSearch() {
        return this.search;
    }

    public final int getSkip() {
        return this.skip;
    }

    public final int getTop() {
        return this.top;
    }

    public final void setCount(boolean count) {
        this.count = count;
    }

    public final void setFilter(String filter) {
        Intrinsics.checkNotNullParameter(filter, "<set-?>");
        this.filter = filter;
    }

    public final void setOrderby(String orderby) {
        Intrinsics.checkNotNullParameter(orderby, "<set-?>");
        this.orderby = orderby;
    }

    public final void setSearch(String search) {
        Intrinsics.checkNotNullParameter(search, "<set-?>");
        this.search = search;
    }

    public final void setSkip(int skip) {
        this.skip = skip;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    /**
     * Leaves top at 50, count true and search and orderby empty; e.g. id O'Neil gives the filter
     * merchant_shop_id eq 'O''Neil'.
     */
    public SearchLocation(String id, int skip) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.skip = skip;
        // OData string literals escape a quote by doubling it
        this.filter = "merchant_shop_id eq '" + id.replace("'", "''") + "'";
    }
}
