package com.mh.mobileapp.cyratro.data.model;

import ad.c_2;

import android.content.Context;

import androidx.annotation.Keep;

import app.util.DateHelper;

import gl.m_2;

import java.util.Date;

import ol.g_2;

/**
 * The defaults are count on, top "100", skip "0", searchMode "any" and empty search. Filter and
 * orderby hold #long and #lat placeholders, which the no-arg and category constructors leave as
 * literal text in orderby.
 */
@Keep
public class SearchPostData {

    @c_2("count")
    @Keep
    private boolean count = true;

    @c_2("filter")
    @Keep
    private String filter = "geo.distance(coordinate_point, geography'POINT(#long #lat)') le 50 and status eq '1'";

    @c_2("orderby")
    @Keep
    private String orderby;

    @c_2("search")
    @Keep
    private String search;

    @c_2("searchMode")
    @Keep
    private String searchMode;

    /**
     * Skip and top are strings here, unlike the int fields in SearchLocation.
     */
    @c_2("skip")
    @Keep
    private String skip;

    @c_2("top")
    @Keep
    private String top;

    public SearchPostData() {
        this.orderby = "geo.distance(coordinate_point, geography'POINT(#long #lat)')";
        this.search = "";
        this.skip = "0";
        this.top = "100";
        this.searchMode = "any";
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

    public final String getSearchMode() {
        return this.searchMode;
    }

    public final String getSkip() {
        return this.skip;
    }

    public final String getTop() {
        return this.top;
    }

    public final void setCount(boolean count) {
        this.count = count;
    }

    public final void setFilter(String filter) {
        m_2.j(filter, "<set-?>");
        this.filter = filter;
    }

    public final void setOrderby(String orderby) {
        m_2.j(orderby, "<set-?>");
        this.orderby = orderby;
    }

    public final void setSearch(String search) {
        m_2.j(search, "<set-?>");
        this.search = search;
    }

    public final void setSearchMode(String searchMode) {
        m_2.j(searchMode, "<set-?>");
        this.searchMode = searchMode;
    }

    public final void setSkip(String skip) {
        m_2.j(skip, "<set-?>");
        this.skip = skip;
    }

    public final void setTop(String top) {
        m_2.j(top, "<set-?>");
        this.top = top;
    }

    /**
     * Builds a search around a point. With filterByDistance it starts from the 50 distance
     * template, otherwise only from status eq '1'. A redeem window on date is always appended, and
     * skip and top are assigned last, replacing the "0" and "100" set above.
     */
    public SearchPostData(Context context, String search, String skip, String top, double latitude, double longitude, boolean filterByDistance, Date date) {
        m_2.j(context, "context");
        m_2.j(search, "search");
        m_2.j(skip, "skip");
        m_2.j(top, "top");
        m_2.j(date, "date");
        this.orderby = "geo.distance(coordinate_point, geography'POINT(#long #lat)')";
        this.skip = "0";
        this.top = "100";
        this.searchMode = "any";
        this.search = search;
        // Longitude comes before latitude inside POINT. String.valueOf on a double can give
        // exponent form, so 0.0001 becomes 1.0E-4.
        this.filter = filterByDistance ? g_2.w(g_2.w(this.filter, "#long", String.valueOf(longitude), false, 4, null), "#lat", String.valueOf(latitude), false, 4, null) : "status eq '1'";
        DateHelper dateHelper = DateHelper.INSTANCE;
        String formatDate = dateHelper.formatDate(context, date, dateHelper.getIsoDateTimeZFormat());
        // The StringBuilder copy leaves the formatted text unchanged, and the same value bounds
        // both ends of the redeem window.
        String zFormat = new StringBuilder(formatDate).toString();
        m_2.i(zFormat, "StringBuilder(str).toString()");
        this.filter += " and redeem_start_date le " + zFormat + " and redeem_end_date gt " + zFormat;
        // orderby gets the same longitude and latitude as the filter, even when distance filtering
        // is off.
        this.orderby = g_2.w(g_2.w(this.orderby, "#long", String.valueOf(longitude), false, 4, null), "#lat", String.valueOf(latitude), false, 4, null);
        this.skip = skip;
        this.top = top;
    }

    /**
     * Mask bit 64 forces filterByDistance to true, and bit 128 replaces date with the current
     * time, so mask 192 ignores both of those arguments.
     */
    public SearchPostData(Context context, String search, String skip, String top, double latitude, double longitude, boolean filterByDistance, Date date, int mask, gl.g_2 marker) {
        this(context, search, skip, top, latitude, longitude, (mask & 64) != 0 ? true : filterByDistance, (mask & 128) != 0 ? new Date() : date);
    }

    /**
     * Category search keeps only active status plus an exact category match, and orderby still
     * holds its placeholders.
     */
    public SearchPostData(String filter) {
        m_2.j(filter, "filter");
        this.orderby = "geo.distance(coordinate_point, geography'POINT(#long #lat)')";
        this.search = "";
        this.skip = "0";
        this.top = "100";
        this.searchMode = "any";
        // OData string literals escape a quote by doubling it
        this.filter = "status eq '1' and category eq '" + filter.replace("'", "''") + "'";
    }

    /**
     * Filters by shop alone, with no status or date clause and an empty orderby; skip is the
     * caller's offset and top stays "100".
     */
    public SearchPostData(String id, String skip) {
        m_2.j(id, "id");
        m_2.j(skip, "skip");
        this.orderby = "geo.distance(coordinate_point, geography'POINT(#long #lat)')";
        this.search = "";
        this.top = "100";
        this.searchMode = "any";
        this.skip = skip;
        // OData string literals escape a quote by doubling it
        this.filter = "merchant_shop_id eq '" + id.replace("'", "''") + "'";
        this.orderby = "";
    }
}
