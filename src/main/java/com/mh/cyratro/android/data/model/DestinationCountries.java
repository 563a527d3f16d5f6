/*
 * Holds one destination country entry as Gson binds it. Country code, cover, name, creation time,
 * etag and partition key are strings, while planCount and status are primitive ints. The class
 * only stores and returns these values, with no parsing or checks.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class DestinationCountries {
    @SerializedName("countryCode")
    @Keep
    private String countryCode;
    @SerializedName("cover")
    @Keep
    private String cover;
    /**
     * createdAt stays the raw string from the payload; nothing here parses it into a date.
     */
    @SerializedName("createdAt")
    @Keep
    private String createdAt;
    @SerializedName("etag")
    @Keep
    private String etag;
    @SerializedName("name")
    @Keep
    private String name;
    /**
     * partitionKey is stored and returned unchanged; this class does not use it for any lookup.
     */
    @SerializedName("partitionKey")
    @Keep
    private String partitionKey;
    /**
     * planCount and status are primitive ints, so a missing key leaves each at 0, which looks the
     * same as a real zero.
     */
    @SerializedName("planCount")
    @Keep
    private int planCount;
    @SerializedName("status")
    @Keep
    private int status;

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPartitionKey() {
        return this.partitionKey;
    }

    public final int getPlanCount() {
        return this.planCount;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }

    public final void setPlanCount(int planCount) {
        this.planCount = planCount;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
