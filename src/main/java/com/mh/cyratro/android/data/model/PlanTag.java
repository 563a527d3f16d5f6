/*
 * Describes one plan tag read from JSON: an id, a key, a name, a sorting number, a status number
 * and two timestamps. Every field is a nullable reference with no default, and the accessors only
 * read or replace fields.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

@Keep
public final class PlanTag {

    @com.google.gson.annotations.SerializedName("id")
    @androidx.annotation.Keep
    private String id;

    @com.google.gson.annotations.SerializedName("key")
    @androidx.annotation.Keep
    private String key;

    @com.google.gson.annotations.SerializedName("name")
    @androidx.annotation.Keep
    private String name;

    /**
     * sorting and status are boxed Integer values, so an absent key gives null rather than 0.
     * Unboxing either one into an int without a null check throws NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("sorting")
    @androidx.annotation.Keep
    private Integer sorting;

    @com.google.gson.annotations.SerializedName("status")
    @androidx.annotation.Keep
    private Integer status;

    /**
     * The timestamps stay as the raw strings from created_at and updated_at, and nothing here
     * parses or compares them.
     */
    @com.google.gson.annotations.SerializedName("created_at")
    @androidx.annotation.Keep
    private String createdAt;

    @com.google.gson.annotations.SerializedName("updated_at")
    @androidx.annotation.Keep
    private String updatedAt;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSorting() {
        return this.sorting;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSorting(Integer sorting) {
        this.sorting = sorting;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
