/*
 * Receives the JSON answer to an upload, with Gson reading the keys full_url, media_type and url
 * into three string fields. Any key missing from the response leaves its field null.
 */
package com.mh.cyratro.android.data.model.magento.livechat;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class LiveChatUploadResponse {
    /**
     * full_url and url are filled independently from their own keys, and nothing here derives one
     * from the other.
     */
    @SerializedName("full_url") @Keep
    private String full_url;
    @SerializedName("media_type") @Keep
    private String media_type;
    @SerializedName("url") @Keep
    private String url;

    public final String getFull_url() {
        return this.full_url;
    }

    public final String getMedia_type() {
        return this.media_type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setFull_url(String full_url) {
        this.full_url = full_url;
    }

    public final void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
