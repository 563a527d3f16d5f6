package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.mobileapp.cyratro.data.model.GalleryData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoMediaGallery extends GalleryData {
    @SerializedName("full_size")
    @Keep
    private String fullSize;

    /**
     * position starts at 0, so an unset position reads the same as an explicit 0. setPosition
     * still accepts null.
     */
    @SerializedName("position")
    @Keep
    private Integer position = 0;

    @SerializedName("standard_size")
    @Keep
    private String standardSize;

    @SerializedName("thumbnail")
    @Keep
    private String thumbnail;

    @SerializedName("video_url")
    @Keep
    private String videoUrl;

    @SerializedName("media_type")
    @Keep
    private String mediaType;

    /**
     * The list starts empty, and setAttributes checks for null before storing, so getAttributes is
     * meant to never return null. The stored list is returned without copying.
     */
    @SerializedName("attributes")
    @Keep
    private List<MagentoAttributes> attributes = new ArrayList<>();

    /**
     * Returns the list of MagentoAttributes objects.
     */
    public final List<MagentoAttributes> getAttributes() {
        return attributes;
    }

    /**
     * Get the full size as a string.
     */
    public final String getFullSize() {
        return fullSize;
    }

    /**
     * Returns the image URL. It returns the thumbnail URL if it is not null,
     * otherwise it returns the standard size URL. If the standard size URL is also null, it returns the full size URL.
     */
    public final String getImageUrl() {
        // The order of preference is thumbnail, then standardSize, then fullSize. Only null falls
        // through, so an empty thumbnail string is returned as it is. Example: with thumbnail and
        // standardSize null and fullSize "b.jpg", the result is "b.jpg".
        String thumbnailUrl = this.thumbnail;
        if (thumbnailUrl == null) {
            thumbnailUrl = this.standardSize;

            if (thumbnailUrl == null) {
                thumbnailUrl = this.fullSize;

                // Because of this step, the method never returns null, and callers need no null
                // check on the result.
                if (thumbnailUrl == null) {
                    // Set the thumbnail URL to an empty string if no other URLs are available.
                    thumbnailUrl = "";
                }
            }
        }
        return thumbnailUrl;
    }

    /**
     * Returns the type of media.
     */
    public final String getMediaType() {
        return mediaType;
    }

    /**
     * Returns the position of the image.
     *
     * @return an Integer representing the position of the image.
     */
    public final Integer getPosition() {
        return position;
    }

    /**
     * Returns the standard size.
     */
    public final String getStandardSize() {
        return standardSize;
    }

    /**
     * Returns the thumbnail string.
     */
    public final String getThumbnail() {
        return thumbnail;
    }

    /**
     * Get the URL for the video associated with this media.
     */
    public final String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Set the [List] of [MagentoAttributes] objects.
     */
    public final void setAttributes(List<MagentoAttributes> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        attributes = list;
    }

    /**
     * Set the full size of the image
     */
    public final void setFullSize(String fullSize) {
        this.fullSize = fullSize;
    }

    /**
     * Sets the media type of the object.
     */
    public final void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Set the position of the object with the given [Integer] value.
     */
    public final void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Set the standard size for this object.
     */
    public final void setStandardSize(String standardSize) {
        this.standardSize = standardSize;
    }

    /**
     * Set the thumbnail URL.
     */
    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Set the URL for the video associated with this object.
     */
    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
