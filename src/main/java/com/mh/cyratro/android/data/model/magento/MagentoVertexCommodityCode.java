/*
 * Pairs a code string with a type string, each bound to the JSON key of the same name. Neither has
 * a default or a null check, so both start null until set.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoVertexCommodityCode {

    @SerializedName("code")
    @Keep
    private String code;

    @SerializedName("type")
    @Keep
    private String type;

    public final String getCode() {
        return this.code;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
