/*
 * Describes one country as Gson reads it from JSON: an id, English and locale names, two- and
 * three-letter codes, and a list of regions. getAvailableRegionNameList turns that region list
 * into plain names for display or lookup. The other accessors read and write their fields without
 * changes. Only the region setter rejects null, and the name method still handles a null field.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoCountry {
    /**
     * Starts as an empty list on an instance built through the no-argument constructor, so a
     * country whose regions are never set reports no regions rather than null.
     */
    @SerializedName("available_regions")
    @Keep
    private List<MagentoAvailableRegions> availableRegions = new ArrayList<>();

    @SerializedName("full_name_english")
    @Keep
    private String fullNameEnglish;

    @SerializedName("full_name_locale")
    @Keep
    private String fullNameLocale;

    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("three_letter_abbreviation")
    @Keep
    private String threeLetterAbbreviation;

    @SerializedName("two_letter_abbreviation")
    @Keep
    private String twoLetterAbbreviation;

    /**
     * Builds a fresh list on each call, so changing the result leaves the country untouched. For
     * regions named "North" and "South" it returns ["North", "South"], in the same order as the
     * stored list.
     */
    public final List<String> getAvailableRegionNameList() {
        ArrayList<String> regionNames = new ArrayList<>();
        List<MagentoAvailableRegions> regions = this.availableRegions;
        // If the field is null, the loop is skipped and an empty list comes back, so callers never
        // receive null from this method.
        if (regions != null) {
            for (MagentoAvailableRegions region : regions) {

                // Every element of the list must be non-null, because getName is called on it.
                // String.valueOf turns each name into text; a null object reference becomes the
                // text "null" instead of a null entry.
                regionNames.add(String.valueOf(region.getName()));
            }
        }
        return regionNames;
    }

    public final List<MagentoAvailableRegions> getAvailableRegions() {
        return this.availableRegions;
    }

    public final String getFullNameEnglish() {
        return this.fullNameEnglish;
    }

    public final String getFullNameLocale() {
        return this.fullNameLocale;
    }

    public final String getId() {
        return this.id;
    }

    public final String getThreeLetterAbbreviation() {
        return this.threeLetterAbbreviation;
    }

    public final String getTwoLetterAbbreviation() {
        return this.twoLetterAbbreviation;
    }

    /**
     * Throws on null, so a null region list can only come from somewhere other than this setter.
     */
    public final void setAvailableRegions(List<MagentoAvailableRegions> availableRegions) {
        Intrinsics.checkNotNullParameter(availableRegions, "<set-?>");
        this.availableRegions = availableRegions;
    }

    public final void setFullNameEnglish(String fullNameEnglish) {
        this.fullNameEnglish = fullNameEnglish;
    }

    public final void setFullNameLocale(String fullNameLocale) {
        this.fullNameLocale = fullNameLocale;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setThreeLetterAbbreviation(String threeLetterAbbreviation) {
        this.threeLetterAbbreviation = threeLetterAbbreviation;
    }

    public final void setTwoLetterAbbreviation(String twoLetterAbbreviation) {
        this.twoLetterAbbreviation = twoLetterAbbreviation;
    }
}
