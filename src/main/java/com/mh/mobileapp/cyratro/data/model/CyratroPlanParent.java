/*
 * Models one saved travel plan: a date, a title and the deals it holds, read from JSON by Gson.
 * getCoordinatesList turns each deal's point into a "lat , lng" string. getPlanName localizes the
 * title only for one built-in key.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import androidx.annotation.Keep;

import app.calendar.FontManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class CyratroPlanParent {

    @SerializedName("date")
    @Keep
    private long date = 0;

    @SerializedName("title")
    @Keep
    private String title = "";

    @SerializedName("list")
    @Keep
    final private ArrayList<Deal> list = new ArrayList<>();

    /**
     * Reads each deal's coordinate pair as longitude at index 1 subtracted... no: index 0 is
     * longitude and index 1 is latitude, and they are swapped into "lat , lng" order. For example,
     * [101.5, 3.1] becomes "3.1 , 101.5". An empty list yields an empty result.
     */
    public final ArrayList<String> getCoordinatesList() {

        ArrayList<String> finalCoordinatesList = new ArrayList<>();

        if (!(list == null || list.isEmpty())) {
            int iSize = list.size();

            for (int i = 0; i < iSize; i++) {
                double lat = list.get(i).getCoordinate_point().getCoordinates().get(1);
                double lng = list.get(i).getCoordinate_point().getCoordinates().get(0);

                finalCoordinatesList.add(lat + " , " + lng);
            }
        }

        return finalCoordinatesList;
    }

    public final long getDate() {
        return this.date;
    }

    public final ArrayList<Deal> getList() {
        return this.list;
    }

    public final String getPlanName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the exact title "label_my_travel_plan" is treated as a string key and resolved
        // through FontManager for the given context. Any user-given title is returned unchanged.
        return Intrinsics.areEqual(title, "label_my_travel_plan") ? FontManager.INSTANCE.getLocalizedString(context, title) : title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setTitle(String str) {
        // Rejects null with a NullPointerException, so getPlanName always compares against a real
        // string.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
