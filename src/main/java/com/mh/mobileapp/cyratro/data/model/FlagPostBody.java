/*
 * Request body of seven strings sent under snake_case keys: id, enrich_name, enrich_email,
 * location_type, location_id, reason and comment. None of them is checked, so any can be null, and
 * by default Gson leaves null fields out when it writes JSON.
 */
package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class FlagPostBody {
    @Keep
    @SerializedName("comment")
    private String comment;
    @Keep
    @SerializedName("enrich_email")
    private String enrich_email;
    @Keep
    @SerializedName("enrich_name")
    private String enrich_name;
    @Keep
    @SerializedName("id")
    private String id;
    @Keep
    @SerializedName("location_id")
    private String location_id;
    @Keep
    @SerializedName("location_type")
    private String location_type;
    @Keep
    @SerializedName("reason")
    private String reason;

    /**
     * Leaves every field null; callers then fill the fields through the setters.
     */
    public FlagPostBody() {
    }

    /**
     * Parameters run in the order id, enrich_name, enrich_email, location_type, location_id,
     * reason, comment, which is not the order the fields are declared in. All seven are Strings,
     * so passing two of them in the wrong order still compiles and quietly sends wrong values.
     */
    @Keep
    public FlagPostBody(String id, String enrich_name, String enrich_email, String location_type, String location_id, String reason, String comment) {
        this.id = id;
        this.enrich_name = enrich_name;
        this.enrich_email = enrich_email;
        this.location_type = location_type;
        this.location_id = location_id;
        this.reason = reason;
        this.comment = comment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getEnrich_email() {
        return this.enrich_email;
    }

    public final String getEnrich_name() {
        return this.enrich_name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocation_id() {
        return this.location_id;
    }

    public final String getLocation_type() {
        return this.location_type;
    }

    public final String getReason() {
        return this.reason;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setEnrich_email(String enrich_email) {
        this.enrich_email = enrich_email;
    }

    public final void setEnrich_name(String enrich_name) {
        this.enrich_name = enrich_name;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public final void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }
}
