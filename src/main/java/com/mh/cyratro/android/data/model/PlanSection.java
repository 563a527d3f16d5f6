/*
 * Pairs a section name with its notes under the keys name and notes. The class has no Keep
 * annotation, but its fields do, and it has no no-argument constructor.
 */
package com.mh.cyratro.android.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlanSection {

    @com.google.gson.annotations.SerializedName("name")
    @androidx.annotation.Keep
    private String name;

    @com.google.gson.annotations.SerializedName("notes")
    @androidx.annotation.Keep
    private String notes;

    public PlanSection(String name, String notes) {
        this.name = name;
        this.notes = notes;
    }

    // Bit 2 of the mask means notes falls back to null.
    public PlanSection(String name, String notes, int mask, DefaultConstructorMarker marker) {
        // marker is never read. For example, PlanSection("A", "x", 2, null) stores notes as null,
        // while mask 0 keeps "x".
        this(name, (mask & 2) != 0 ? null : notes);
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }
}
