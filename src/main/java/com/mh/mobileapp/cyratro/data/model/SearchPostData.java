/*
 * Builds the JSON body of a paged search whose filter and ordering test status, distance from a
 * point, category, merchant shop or a redeem date window. The filter and orderby defaults are
 * templates with #long and #lat markers: the full constructor fills them with the caller's
 * coordinates and appends date bounds, while the no-argument and category constructors leave
 * markers in place. Paging travels as strings, and searchMode is any in every constructor.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import androidx.annotation.Keep;

import app.util.DateHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import kotlin.text.StringsKt;

@Keep
public class SearchPostData {

    @SerializedName("count")
    @Keep
    private boolean count = true;

    /**
     * Template read by the full constructor before it replaces the markers; field initializers run
     * before constructor bodies, so the template is in place when that constructor reads it.
     */
    @SerializedName("filter")
    @Keep
    private String filter = "geo.distance(coordinate_point, geography'POINT(#long #lat)') le 50 and status eq '1'";

    @SerializedName("orderby")
    @Keep
    private String orderby;

    @SerializedName("search")
    @Keep
    private String search;

    @SerializedName("searchMode")
    @Keep
    private String searchMode;

    /**
     * Sent as a string rather than a number; defaults are "0" here and "100" for top.
     */
    @SerializedName("skip")
    @Keep
    private String skip;

    @SerializedName("top")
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

    public final void setSearchMode(String searchMode) {
        Intrinsics.checkNotNullParameter(searchMode, "<set-?>");
        this.searchMode = searchMode;
    }

    public final void setSkip(String skip) {
        Intrinsics.checkNotNullParameter(skip, "<set-?>");
        this.skip = skip;
    }

    public final void setTop(String top) {
        Intrinsics.checkNotNullParameter(top, "<set-?>");
        this.top = top;
    }

    public SearchPostData(Context context, String search, String skip, String top, double latitude, double longitude, boolean filterByDistance, Date date) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(top, "top");
        Intrinsics.checkNotNullParameter(date, "date");
        this.orderby = "geo.distance(coordinate_point, geography'POINT(#long #lat)')";
        this.skip = "0";
        this.top = "100";
        this.searchMode = "any";
        this.search = search;
        // With filterByDistance true, longitude 101.5 and latitude 3.1, this gives
        // geo.distance(coordinate_point, geography'POINT(101.5 3.1)') le 50 and status eq '1',
        // longitude first in the POINT text; with false only the status test remains. Replacements
        // are case-sensitive.
        this.filter = filterByDistance ? StringsKt.replace(StringsKt.replace(this.filter, "#long", String.valueOf(longitude), false), "#lat", String.valueOf(latitude), false) : "status eq '1'";
        DateHelper dateHelper = DateHelper.INSTANCE;
        // Uses the DateHelper pattern from getIsoDateTimeZFormat; the one string serves as both
        // date bounds below.
        String formatDate = dateHelper.formatDate(context, date, dateHelper.getIsoDateTimeZFormat());
        String zFormat = new StringBuilder(formatDate).toString();
        Intrinsics.checkNotNullExpressionValue(zFormat, "StringBuilder(str).toString()");
        // Appended unquoted; a record matches when redeem_start_date is at or before the date and
        // redeem_end_date is after it.
        this.filter += " and redeem_start_date le " + zFormat + " and redeem_end_date gt " + zFormat;
        // Filled even when distance filtering is off, so results are still ordered by distance
        // from the point.
        this.orderby = StringsKt.replace(StringsKt.replace(this.orderby, "#long", String.valueOf(longitude), false), "#lat", String.valueOf(latitude), false);
        this.skip = skip;
        this.top = top;
    }

    public SearchPostData(Context context, String search, String skip, String top, double latitude, double longitude, boolean filterByDistance, Date date, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 64 of mask swaps filterByDistance for true and bit 128 swaps date for the current
        // time; otherwise the passed values are used.
        this(context, search, skip, top, latitude, longitude, (mask & 64) != 0 ? true : filterByDistance, (mask & 128) != 0 ? new Date() : date);
    }

    /**
     * Matches active status and an exact category; orderby keeps the template with #long and #lat
     * unreplaced.
     */
    public SearchPostData(String filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.orderby = "geo.distance(coordinate_point, geography'POINT(#long #lat)')";
        this.search = "";
        this.skip = "0";
        this.top = "100";
        this.searchMode = "any";
        // OData string literals escape a quote by doubling it
        this.filter = "status eq '1' and category eq '" + filter.replace("'", "''") + "'";
    }

    public SearchPostData(String id, String skip) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(skip, "skip");
        this.orderby = "geo.distance(coordinate_point, geography'POINT(#long #lat)')";
        this.search = "";
        this.top = "100";
        this.searchMode = "any";
        this.skip = skip;
        // OData string literals escape a quote by doubling it
        this.filter = "merchant_shop_id eq '" + id.replace("'", "''") + "'";
        // Cleared so a shop lookup has no ordering; top stays "100".
        this.orderby = "";
    }
}
