/*
 * Holds the fields of a token response read from JSON: access, refresh and ID tokens with their
 * lifetimes, error and error_description strings, and the extra magentoToken, policyCode and
 * profile_info strings. Every reference field starts null, so a key missing from the response
 * leaves its getter returning null. Only access_token, magentoToken and policyCode have setters;
 * the other fields are set by deserialization alone.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class LoginResponse {
    @Keep
    @SerializedName(value = "access_token")
    private String access_token;

    public final String getAccess_token() {
        return this.access_token;
    }

    public final void setAccess_token(String str) {
        this.access_token = str;
    }

    @Keep
    @SerializedName(value = "refresh_token")
    private String refresh_token;

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    /**
     * Boxed Integer, so a missing value is null and unboxing it into an int throws
     * NullPointerException.
     */
    @Keep
    @SerializedName(value = "expires_in")
    private Integer expires_in;

    public final Integer getExpires_in() {
        return this.expires_in;
    }

    /**
     * expires_on and not_before are Integer too, so they hold at most 2147483647 and are null when
     * absent.
     */
    @Keep
    @SerializedName(value = "expires_on")
    private Integer expires_on;

    public final Integer getExpires_on() {
        return this.expires_on;
    }

    @Keep
    @SerializedName(value = "not_before")
    private Integer not_before;

    public final Integer getNot_before() {
        return this.not_before;
    }

    @Keep
    @SerializedName(value = "resource")
    private String resource;

    public final String getResource() {
        return this.resource;
    }

    @Keep
    @SerializedName(value = "token_type")
    private String token_type;

    public final String getToken_type() {
        return this.token_type;
    }

    /**
     * Filled only when the JSON carries an error key; on a response without one this stays null.
     */
    @Keep
    @SerializedName(value = "error")
    private String error;

    public final String getError() {
        return this.error;
    }

    /**
     * The Java name differs from the JSON key error_description; the annotation maps between them,
     * so renaming the field does not change the key Gson reads.
     */
    @Keep
    @SerializedName(value = "error_description")
    private String errorDescription;

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    @Keep
    @SerializedName(value = "id_token")
    private String id_token;

    public final String getId_token() {
        return this.id_token;
    }

    @Keep
    @SerializedName(value = "magentoToken")
    private String magentoToken;

    public final String getMagentoToken() {
        return this.magentoToken;
    }

    public final void setMagentoToken(String str) {
        this.magentoToken = str;
    }

    /**
     * Kept as a raw string; nothing here parses its contents.
     */
    @Keep
    @SerializedName(value = "profile_info")
    private String profile_info;

    @Keep
    @SerializedName(value = "scope")
    private String scope;

    public final String getScope() {
        return this.scope;
    }

    @Keep
    @SerializedName(value = "id_token_expires_in")
    private Integer id_token_expires_in;

    public final Integer getId_token_expires_in() {
        return this.id_token_expires_in;
    }

    public final String getProfile_info() {
        return this.profile_info;
    }

    @Keep
    @SerializedName(value = "policyCode")
    private String policyCode;

    public final String getPolicyCode() {
        return this.policyCode;
    }

    public final void setPolicyCode(String str) {
        this.policyCode = str;
    }

    /**
     * Primitive int, unlike the other lifetimes, so it reads 0 rather than null when the key is
     * absent and a missing value looks the same as zero.
     */
    @Keep
    @SerializedName(value = "refresh_token_expires_in")
    private int refresh_token_expires_in;

    public final int getRefresh_token_expires_in() {
        return this.refresh_token_expires_in;
    }
}
