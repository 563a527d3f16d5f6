/*
 * Describes a user entry read from JSON: identifiers, a role, a status, metadata, timestamp and
 * etag strings, and a nested ProfileData. Every field starts null, and the accessors only read or
 * replace fields without checks.
 */
package com.mh.cyratro.android.data.model;

public final class ProfileItineraryUser {

    /**
     * The key odata.metadata contains a dot, which JSON allows but a Java name cannot, so
     * SerializedName maps it to odataMetadata.
     */
    @com.google.gson.annotations.SerializedName("odata.metadata")
    @androidx.annotation.Keep
    private String odataMetadata;

    @com.google.gson.annotations.SerializedName("partitionKey")
    @androidx.annotation.Keep
    private String partitionKey;

    @com.google.gson.annotations.SerializedName("id")
    @androidx.annotation.Keep
    private String id;

    @com.google.gson.annotations.SerializedName("role")
    @androidx.annotation.Keep
    private String role;

    /**
     * timestamp and etag stay as plain strings; nothing here parses the timestamp or compares
     * etags.
     */
    @com.google.gson.annotations.SerializedName("timestamp")
    @androidx.annotation.Keep
    private String timestamp;

    @com.google.gson.annotations.SerializedName("etag")
    @androidx.annotation.Keep
    private String etag;

    /**
     * When the profile key is absent, profile stays null. The empty-string defaults inside
     * ProfileData apply only when a profile object is present, and then they cover any of its keys
     * that are missing.
     */
    @com.google.gson.annotations.SerializedName("profile")
    @androidx.annotation.Keep
    private ProfileData profile;

    @com.google.gson.annotations.SerializedName("status")
    @androidx.annotation.Keep
    private String status;

    public final String getEtag() {
        return this.etag;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOdataMetadata() {
        return this.odataMetadata;
    }

    public final String getPartitionKey() {
        return this.partitionKey;
    }

    public final ProfileData getProfile() {
        return this.profile;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOdataMetadata(String odataMetadata) {
        this.odataMetadata = odataMetadata;
    }

    public final void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }

    public final void setProfile(ProfileData profile) {
        this.profile = profile;
    }

    public final void setRole(String role) {
        this.role = role;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
