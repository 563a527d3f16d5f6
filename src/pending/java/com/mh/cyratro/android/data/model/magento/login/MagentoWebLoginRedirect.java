package com.mh.cyratro.android.data.model.magento.login;

import ad.c_2;

import androidx.annotation.Keep;

import gl.g_2;

/**
 * webViewDevice is always "android" after construction; only setWebViewDevice changes it.
 */
@Keep
public final class MagentoWebLoginRedirect {
    @c_2("currency") @Keep
    private String currency;
    @c_2("guestCartId") @Keep
    private String guestCartId;
    @c_2("policyCode") @Keep
    private String policyCode;
    @c_2("redirectUrl") @Keep
    private String redirectUrl;
    @c_2("refreshToken") @Keep
    private String refreshToken;
    @c_2("webViewDevice") @Keep
    private String webViewDevice;

    /**
     * All five arguments are stored unchecked, so null values stay null.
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
    public MagentoWebLoginRedirect(String refreshToken, String policyCode, String redirectUrl, String currency, String guestCartId, int mask, g_2 marker) {
        // When the value 8 is set in mask, the passed currency is ignored and lowercase "myr" is
        // used, while the two-argument constructor writes uppercase "MYR". For example, mask 9
        // also selects "myr", and mask 7 keeps the argument.
        this(refreshToken, policyCode, redirectUrl, (mask & 8) != 0 ? "myr" : currency, guestCartId);
    }

    /**
     * Leaves refreshToken and policyCode null, so this form carries no token.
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
