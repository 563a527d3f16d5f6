/*
 * Holds a named, typed piece of content whose data travels as Base64 text, mapped to and from JSON
 * keys by Gson. Every field starts null, and the accessors read and write it unchanged.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoContent {
    /**
     * Keeps the Base64 text exactly as received or set; the class never encodes or decodes it.
     */
    @SerializedName("base64_encoded_data")
    @Keep
    private String base64EncodedData;

    @SerializedName("name")
    @Keep
    private String name;

    @SerializedName("type")
    @Keep
    private String type;

    public final String getBase64EncodedData() {
        return this.base64EncodedData;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBase64EncodedData(String base64EncodedData) {
        this.base64EncodedData = base64EncodedData;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
