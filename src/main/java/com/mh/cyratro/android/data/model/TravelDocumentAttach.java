/*
 * Describes one file attached to a travel document: its display name, full and thumbnail URLs,
 * owner identity, and storage metadata such as id, partition key, etag and timestamp. Gson
 * populates it from JSON, and it appears as an element of TravelDocumentDetailsBody's attachment
 * list.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class TravelDocumentAttach {

    @Keep
    @SerializedName("displayName")
    private String displayName;

    @Keep
    @SerializedName("etag")
    private String etag;

    @Keep
    @SerializedName("id")
    private String id;

    /**
     * The JSON key is the uppercase "URL", and the field keeps that exact name, so its accessors
     * are getURL and setURL.
     */
    @Keep
    @SerializedName("URL")
    private String URL;

    @Keep
    @SerializedName("ownerEmail")
    private String ownerEmail;

    @Keep
    @SerializedName("ownerId")
    private String ownerId;

    /**
     * partitionKey and etag are held as opaque strings; this class does not interpret them.
     */
    @Keep
    @SerializedName("partitionKey")
    private String partitionKey;

    @Keep
    @SerializedName("thumbnailURL")
    private String thumbnailURL;

    @Keep
    @SerializedName("timestamp")
    private String timestamp;

    public final String getDisplayName() {
        return displayName;
    }

    public final String getEtag() {
        return etag;
    }

    public final String getId() {
        return id;
    }

    public final String getOwnerEmail() {
        return ownerEmail;
    }

    public final String getOwnerId() {
        return ownerId;
    }

    public final String getPartitionKey() {
        return partitionKey;
    }

    public final String getThumbnailURL() {
        return thumbnailURL;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getURL() {
        return this.URL;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public final void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public final void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }

    public final void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void setURL(String url) {
        this.URL = url;
    }
}
