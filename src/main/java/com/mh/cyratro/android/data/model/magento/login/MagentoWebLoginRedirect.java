/*
 * Builds the JSON body for a web login redirect; Gson writes refreshToken, policyCode,
 * redirectUrl, guestCartId, currency and webViewDevice under their own key names. The three
 * constructors differ only in how currency and the token fields are filled, and each sets
 * webViewDevice to "android". After construction, the setters can overwrite any field.
 */
package com.mh.cyratro.android.data.model.magento.login;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class MagentoWebLoginRedirect {
    @SerializedName("currency") @Keep
    private String currency;
    @SerializedName("guestCartId") @Keep
    private String guestCartId;
    @SerializedName("policyCode") @Keep
    private String policyCode;
    @SerializedName("redirectUrl") @Keep
    private String redirectUrl;
    @SerializedName("refreshToken") @Keep
    private String refreshToken;
    @SerializedName("webViewDevice") @Keep
    private String webViewDevice;

    /**
     * Stores the five arguments as given and fixes webViewDevice to "android" whatever the caller
     * passes. Only setWebViewDevice can change that value later.
     */
    public MagentoWebLoginRedirect(String refreshToken, String policyCode, String redirectUrl, String currency, String guestCartId) {
        this.refreshToken = refreshToken;
        this.policyCode = policyCode;
        this.redirectUrl = redirectUrl;
        this.webViewDevice = "android";
        this.currency = currency;
        this.guestCartId = guestCartId;
    }

    // Bit 8 of the mask selects the default currency
    public MagentoWebLoginRedirect(String refreshToken, String policyCode, String redirectUrl, String currency, String guestCartId, int mask, DefaultConstructorMarker marker) {
        // When the mask has the value-8 bit set (for example mask 8 or 12), the currency argument
        // is ignored and lower-case "myr" is passed on. With mask 0 or 7 the given currency is
        // used. No other mask bit and no marker value is read here.
        this(refreshToken, policyCode, redirectUrl, (mask & 8) != 0 ? "myr" : currency, guestCartId);
    }

    /**
     * Short form without tokens: currency is fixed to upper-case "MYR", refreshToken and
     * policyCode stay null, and webViewDevice is "android".
     */
    public MagentoWebLoginRedirect(String redirectUrl, String guestCartId) {
        this.currency = "MYR";
        this.redirectUrl = redirectUrl;
        this.webViewDevice = "android";
        this.guestCartId = guestCartId;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getGuestCartId() {
        return this.guestCartId;
    }

    public final String getPolicyCode() {
        return this.policyCode;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getWebViewDevice() {
        return this.webViewDevice;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setGuestCartId(String guestCartId) {
        this.guestCartId = guestCartId;
    }

    public final void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public final void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setWebViewDevice(String webViewDevice) {
        this.webViewDevice = webViewDevice;
    }
}
