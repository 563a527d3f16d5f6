/*
 * Pairs a policy_code and a refresh_token under keys of the same names, with fields and accessors
 * also in snake_case. Both fields start null, and the setters accept null.
 */
package com.mh.cyratro.android.data.model;

import androidx.annotation.Keep;

@Keep
public final class RefreshTokenBody {

    @com.google.gson.annotations.SerializedName("policy_code")
    @androidx.annotation.Keep
    private String policy_code;

    @com.google.gson.annotations.SerializedName("refresh_token")
    @androidx.annotation.Keep
    private String refresh_token;

    public final String getPolicy_code() {
        return this.policy_code;
    }

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    public final void setPolicy_code(String policy_code) {
        this.policy_code = policy_code;
    }

    public final void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
