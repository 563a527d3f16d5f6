package com.mh.cyratro.android.data.model;

/**
 * All fields start null, and no setter checks its argument. role and status are free strings, not
 * enums.
 */
public final class ProfileItineraryUser {

    /**
     * The annotation string contains a dot, and the field name turns it into camel case.
     */
    @ad.c_2("odata.metadata")
    @androidx.annotation.Keep
    private String odataMetadata;

    @ad.c_2("partitionKey")
    @androidx.annotation.Keep
    private String partitionKey;

    @ad.c_2("id")
    @androidx.annotation.Keep
    private String id;

    @ad.c_2("role")
    @androidx.annotation.Keep
    private String role;

    /**
     * timestamp and etag are plain strings that nothing here parses or compares.
     */
    @ad.c_2("timestamp")
    @androidx.annotation.Keep
    private String timestamp;

    @ad.c_2("etag")
    @androidx.annotation.Keep
    private String etag;

    /**
     * The strings inside ProfileData start non-null, but this reference itself starts null.
     */
    @ad.c_2("profile")
    @androidx.annotation.Keep
    private ProfileData profile;

    @ad.c_2("status")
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
