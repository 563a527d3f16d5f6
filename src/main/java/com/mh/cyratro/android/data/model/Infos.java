/*
 * Gson model for a text entry: a name and a description tagged with a languageCode, all kept as
 * raw strings. Each field starts null and stays null when its key is missing. Each field has a
 * setter that stores any value, null included.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class Infos {
    @SerializedName(value = "description")
    @Keep
    private String description;

    @SerializedName(value = "languageCode")
    @Keep
    private String languageCode;

    @SerializedName(value = "name")
    @Keep
    private String name;

    public final String getDescription() {
        return this.description;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
