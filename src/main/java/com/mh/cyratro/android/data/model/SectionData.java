/*
 * Receives place-section data from JSON that may carry a single "section" object, a "sections"
 * array, or both. Each is exposed through its own field.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SectionData {

    @Keep
    @SerializedName("section")
    private PlaceSection placeSection;

    @Keep
    @SerializedName("sections")
    private ArrayList<PlaceSection> placeSectionList;

    /**
     * The list starts empty, so a response lacking the sections key, or an object built in code,
     * yields an empty list instead of null. Gson runs this no-argument constructor before filling
     * the fields.
     */
    public SectionData() {
        this.placeSectionList = new ArrayList<>();
    }

    public final PlaceSection getPlaceSection() {
        return placeSection;
    }

    public final ArrayList<PlaceSection> getPlaceSectionList() {
        return placeSectionList;
    }

    public final void setPlaceSection(PlaceSection placeSection) {
        this.placeSection = placeSection;
    }

    public final void setPlaceSectionList(ArrayList<PlaceSection> placeSectionList) {
        this.placeSectionList = placeSectionList;
    }
}
