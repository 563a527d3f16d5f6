/*
 * Describes one file for upload as three strings that Gson maps to the keys name, type and
 * base64_encoded_data. LiveChatUploadBody nests it under "file".
 */
package com.mh.cyratro.android.data.model.magento.livechat;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class LiveChatUploadFile {
    /**
     * Must already hold the file content as Base64 text. Nothing here encodes or checks it, so the
     * caller has to supply the encoded string.
     */
    @SerializedName("base64_encoded_data") @Keep
    private String base64_encoded_data;
    @SerializedName("name") @Keep
    private String name;
    @SerializedName("type") @Keep
    private String type;

    public final String getBase64_encoded_data() {
        return this.base64_encoded_data;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBase64_encoded_data(String base64_encoded_data) {
        this.base64_encoded_data = base64_encoded_data;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
