/*
 * Reads the reply to an add-to-cart request, a message and a uniqueId string, both left null when
 * the response omits them.
 */
package com.mh.cyratro.android.data.model.magento.cart;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class AddCartResponse {

    @SerializedName("message")
    @Keep
    private String message;

    @SerializedName("uniqueId")
    @Keep
    private String uniqueId;

    public final String getMessage() {
        return message;
    }

    public final String getUniqueId() {
        return uniqueId;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
