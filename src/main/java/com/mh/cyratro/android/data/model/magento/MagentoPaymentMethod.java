/*
 * Names a payment method, with an optional email, as a JSON object that Gson reads or writes under
 * the keys method and email.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoPaymentMethod {
    @SerializedName("email")
    @Keep
    private String email;

    @SerializedName("method")
    @Keep
    private String method;

    public MagentoPaymentMethod() {
    }

    /**
     * Sets only the method and leaves the email null; the empty constructor above leaves both
     * null.
     */
    public MagentoPaymentMethod(String method) {
        this.method = method;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMethod() {
        return this.method;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setMethod(String method) {
        this.method = method;
    }
}
