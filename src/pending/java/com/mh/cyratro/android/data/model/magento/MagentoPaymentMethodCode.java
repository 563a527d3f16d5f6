package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

/**
 * Code and title are independent fields, both null until set. Nothing here keeps them consistent.
 */
@Keep
public final class MagentoPaymentMethodCode {
    @c_2("code")
    @Keep
    private String code;

    @c_2("title")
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
