/*
 * Describes one media attachment by a media type and two url strings, read from the JSON keys
 * media_type, url and full_url.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class MagentoAttachment {

    /**
     * Expose only matters for a Gson instance set to skip fields without it; all three fields
     * carry it, so they are included either way.
     */
    @Expose
    @SerializedName("full_url")
    private String fullUrl;
    @Expose
    @SerializedName("media_type")
    private String mediaType;
    @Expose
    @SerializedName("url")
    private String url;

    public final String getFullUrl() {
        return this.fullUrl;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public final void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
