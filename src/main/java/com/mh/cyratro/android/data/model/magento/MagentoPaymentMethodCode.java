/*
 * One payment option as returned in a list, pairing the code under the JSON key code with its
 * title. Both fields start null and have plain accessors.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoPaymentMethodCode {
    @SerializedName("code")
    @Keep
    private String code;

    @SerializedName("title")
    @Keep
    private String title;

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
