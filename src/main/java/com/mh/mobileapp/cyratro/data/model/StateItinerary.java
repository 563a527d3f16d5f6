/*
 * Holds one itinerary entry as a title, an int image value, a CustomLocation and a label,
 * serialized under the same key names. The constructor demands non-null title, location and label,
 * and the setters keep that rule except setImageRes, which takes any int.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class StateItinerary {

    @SerializedName("title")
    @Keep
    private String title = "";

    /**
     * Primitive, so it reads 0 when nothing sets it.
     */
    @SerializedName("imageRes")
    @Keep
    private int imageRes;

    @SerializedName("customLocation")
    @Keep
    private CustomLocation customLocation;

    @SerializedName("label")
    @Keep
    private String label;

    /**
     * Throws on a null title, customLocation or label before any field is assigned, so an object
     * built here starts with all three non-null.
     */
    public StateItinerary(String title, int imageRes, CustomLocation customLocation, String label) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(customLocation, "customLocation");
        Intrinsics.checkNotNullParameter(label, "label");
        new CustomLocation();
        this.title = title;
        this.imageRes = imageRes;
        this.customLocation = customLocation;
        this.label = label;
    }

    public final CustomLocation getCustomLocation() {
        return this.customLocation;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCustomLocation(CustomLocation customLocation) {
        Intrinsics.checkNotNullParameter(customLocation, "<set-?>");
        this.customLocation = customLocation;
    }

    public final void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
