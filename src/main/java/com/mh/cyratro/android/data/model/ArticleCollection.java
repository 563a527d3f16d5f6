/*
 * Article collection record mapped by Gson. Several Java names differ from their JSON keys:
 * collectionName reads "name", enrichId reads "enrich_id", itemIcon reads "cover_photo_url", and
 * createdAt and updatedAt read the snake_case time keys. Timestamps stay as raw strings, and no
 * date parsing is done here.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class ArticleCollection {
    @SerializedName("name")
    @Keep
    private String collectionName;

    @SerializedName("created_at")
    @Keep
    private String createdAt;

    @SerializedName("enrich_id")
    @Keep
    private String enrichId;

    @SerializedName("id")
    @Keep
    private String id;

    /**
     * The SerializedName value, not the Java name, decides the JSON key, so renaming this field
     * leaves the mapping intact while changing the annotation does not.
     */
    @SerializedName("cover_photo_url")
    @Keep
    private String itemIcon;

    @SerializedName("updated_at")
    @Keep
    private String updatedAt;

    public final String getCollectionName() {
        return collectionName;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getEnrichId() {
        return enrichId;
    }

    public final String getId() {
        return id;
    }

    public final String getItemIcon() {
        return itemIcon;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setEnrichId(String enrichId) {
        this.enrichId = enrichId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
