/*
 * Carries the descriptive fields of one video entry read from JSON: media type, title,
 * description, metadata, provider and URL. Every field is a String that starts null. Each setter
 * stores its argument as given, null included, so callers must null-check what the getters return.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoVideoContent {

    @SerializedName("media_type")
    @Keep
    private String mediaType;

    @SerializedName("video_description")
    @Keep
    private String videoDescription;

    /**
     * videoMetadata is kept as a raw string. Nothing here parses it, so any structure inside it is
     * left for the caller to read.
     */
    @SerializedName("video_metadata")
    @Keep
    private String videoMetadata;

    @SerializedName("video_provider")
    @Keep
    private String videoProvider;

    @SerializedName("video_title")
    @Keep
    private String videoTitle;

    /**
     * videoUrl is stored as given, and the class never checks that it is a well-formed URL.
     */
    @SerializedName("video_url")
    @Keep
    private String videoUrl;

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getVideoDescription() {
        return this.videoDescription;
    }

    public final String getVideoMetadata() {
        return this.videoMetadata;
    }

    public final String getVideoProvider() {
        return this.videoProvider;
    }

    public final String getVideoTitle() {
        return this.videoTitle;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public final void setVideoMetadata(String videoMetadata) {
        this.videoMetadata = videoMetadata;
    }

    public final void setVideoProvider(String videoProvider) {
        this.videoProvider = videoProvider;
    }

    public final void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
