/*
 * Holds the fields Gson reads from a token-refresh response: a new access token, its expiry value
 * and a policy code. Each field is mapped by @SerializedName to its snake_case JSON key.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class RefreshTokenResponse {

    /**
     * This is a boxed Integer, so an absent or null expiry key leaves null rather than 0. Callers
     * that unbox it must check for null first.
     */
    @Keep
    @SerializedName("access_expires_on")
    private Integer access_expires_on;

    @Keep
    @SerializedName("access_token")
    private String access_token;

    @Keep
    @SerializedName("policy_code")
    private String policy_code;

    public final Integer getAccess_expires_on() {
        return access_expires_on;
    }

    public final String getAccess_token() {
        return access_token;
    }

    public final String getPolicy_code() {
        return policy_code;
    }

    public final void setAccess_expires_on(Integer access_expires_on) {
        this.access_expires_on = access_expires_on;
    }

    public final void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public final void setPolicy_code(String policy_code) {
        this.policy_code = policy_code;
    }
}
