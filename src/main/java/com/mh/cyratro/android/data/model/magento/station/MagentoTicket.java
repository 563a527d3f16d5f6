/*
 * A single ticket line in a booking, holding its code, quantity and type, read and written by
 * Gson. MagentoErlData keeps a list of these.
 */
package com.mh.cyratro.android.data.model.magento.station;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class MagentoTicket {
    @Keep
    @SerializedName(value = "code")
    private String code;

    /**
     * A primitive int, so a missing "qty" becomes 0.
     */
    @Keep
    @SerializedName(value = "qty")
    private int qty;

    @Keep
    @SerializedName(value = "type")
    private String type;

    public final String getCode() {
        return this.code;
    }

    public final int getQty() {
        return this.qty;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setQty(int qty) {
        this.qty = qty;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
