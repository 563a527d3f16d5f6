/*
 * Holds the three string fields of a payment gateway response, keyed action_url, api_request and
 * redirect_url. Each starts null and its setter stores any value without checks.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class PaymentGatewayResponse {

    @SerializedName("action_url")
    @Keep
    private String action_url;

    /**
     * api_request is kept as an opaque string. Nothing here parses or builds it, so interpreting
     * its content is up to the caller.
     */
    @SerializedName("api_request")
    @Keep
    private String api_request;

    @SerializedName("redirect_url")
    @Keep
    private String redirect_url;

    public final String getAction_url() {
        return this.action_url;
    }

    public final String getApi_request() {
        return this.api_request;
    }

    public final String getRedirect_url() {
        return this.redirect_url;
    }

    public final void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public final void setApi_request(String api_request) {
        this.api_request = api_request;
    }

    public final void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
