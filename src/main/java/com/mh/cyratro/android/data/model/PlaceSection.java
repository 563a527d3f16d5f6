/*
 * Holds a section's id, name and notes as filled by Gson from JSON, with plain getters and
 * setters.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class PlaceSection {

    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("name")
    @Keep
    private String name;

    @SerializedName("notes")
    @Keep
    private String notes;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotes() {
        return this.notes;
    }

    /**
     * Places refer to a section through their sectionId string, which holds this id.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }
}
