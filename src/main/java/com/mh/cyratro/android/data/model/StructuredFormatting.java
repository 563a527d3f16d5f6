/*
 * Splits a text entry into a main line and a secondary line, together with a list of matched
 * substrings in the main text, as read by Gson from snake_case keys. Nothing in this class is
 * marked @Keep.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class StructuredFormatting {

    @SerializedName("main_text")
    private String mainText;

    @SerializedName("secondary_text")
    private String secondaryText;

    @SerializedName("main_text_matched_substrings")
    private ArrayList<MainTextMatchedSubstrings> mainTextMatchedSubstrings;

    /**
     * The match list starts empty because Gson uses this no-argument constructor. Callers can
     * therefore iterate it without a null check when the key is missing from the JSON.
     */
    public StructuredFormatting() {
        this.mainTextMatchedSubstrings = new ArrayList<>();
    }

    public final String getMainText() {
        return mainText;
    }

    public final ArrayList<MainTextMatchedSubstrings> getMainTextMatchedSubstrings() {
        return mainTextMatchedSubstrings;
    }

    public final String getSecondaryText() {
        return secondaryText;
    }

    public final void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public final void setMainTextMatchedSubstrings(ArrayList<MainTextMatchedSubstrings> mainTextMatchedSubstrings) {
        this.mainTextMatchedSubstrings = mainTextMatchedSubstrings;
    }

    public final void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }
}
