/*
 * One flag record read from JSON: when it was created, its report id, the location type and id it
 * concerns, and the report method. Every field is a nullable string with a getter and setter named
 * after its JSON key.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class UserFlagResponse {

    @SerializedName("created_at")
    @Keep
    private String created_at;

    @SerializedName("report_id")
    @Keep
    private String report_id;

    @SerializedName("location_type")
    @Keep
    private String location_type;

    @SerializedName("location_id")
    @Keep
    private String location_id;

    @SerializedName("report_method")
    @Keep
    private String report_method;

    /**
     * Returns created_at as the raw JSON string; no date parsing happens here.
     */
    public final String getCreated_at() {
        return this.created_at;
    }

    public final String getLocation_id() {
        return this.location_id;
    }

    public final String getLocation_type() {
        return this.location_type;
    }

    public final String getReport_id() {
        return this.report_id;
    }

    public final String getReport_method() {
        return this.report_method;
    }

    /**
     * Setters store values as given, null included; none checks its argument.
     */
    public final void setCreated_at(String createdAt) {
        this.created_at = createdAt;
    }

    public final void setLocation_id(String locationId) {
        this.location_id = locationId;
    }

    public final void setLocation_type(String locationType) {
        this.location_type = locationType;
    }

    public final void setReport_id(String reportId) {
        this.report_id = reportId;
    }

    public final void setReport_method(String reportMethod) {
        this.report_method = reportMethod;
    }
}
