/*
 * Models one prediction entry: a description, a place id, a reference, structured formatting,
 * matched substrings, terms and types, all under snake_case keys. The three lists and
 * structuredFormatting start as new empty objects, so a fresh instance returns non-null values for
 * them, while description, placeId and reference start null. Neither the class nor its fields
 * carry Keep.
 */
package com.mh.cyratro.android.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Predictions {

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    /**
     * The three list setters pass their argument through Intrinsics.checkNotNullParameter, which
     * throws NullPointerException on null. The getters return the same list instances, so changes
     * a caller makes show up here.
     */
    @com.google.gson.annotations.SerializedName("matched_substrings")
    private ArrayList<MatchedSubstrings> matchedSubstrings = new ArrayList<>();

    @com.google.gson.annotations.SerializedName("place_id")
    private String placeId;

    @com.google.gson.annotations.SerializedName("reference")
    private String reference;

    /**
     * structuredFormatting starts as a new StructuredFormatting, but its setter has no null check.
     * After setStructuredFormatting(null), getStructuredFormatting returns null.
     */
    @com.google.gson.annotations.SerializedName("structured_formatting")
    private StructuredFormatting structuredFormatting = new StructuredFormatting();

    @com.google.gson.annotations.SerializedName("terms")
    private ArrayList<Terms> terms = new ArrayList<>();

    @com.google.gson.annotations.SerializedName("types")
    private ArrayList<String> types = new ArrayList<>();

    public final String getDescription() {
        return this.description;
    }

    public final ArrayList<MatchedSubstrings> getMatchedSubstrings() {
        return this.matchedSubstrings;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final String getReference() {
        return this.reference;
    }

    public final StructuredFormatting getStructuredFormatting() {
        return this.structuredFormatting;
    }

    public final ArrayList<Terms> getTerms() {
        return this.terms;
    }

    public final ArrayList<String> getTypes() {
        return this.types;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setMatchedSubstrings(ArrayList<MatchedSubstrings> matchedSubstrings) {
        Intrinsics.checkNotNullParameter(matchedSubstrings, "<set-?>");
        this.matchedSubstrings = matchedSubstrings;
    }

    public final void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final void setStructuredFormatting(StructuredFormatting structuredFormatting) {
        this.structuredFormatting = structuredFormatting;
    }

    public final void setTerms(ArrayList<Terms> terms) {
        Intrinsics.checkNotNullParameter(terms, "<set-?>");
        this.terms = terms;
    }

    public final void setTypes(ArrayList<String> types) {
        Intrinsics.checkNotNullParameter(types, "<set-?>");
        this.types = types;
    }
}
