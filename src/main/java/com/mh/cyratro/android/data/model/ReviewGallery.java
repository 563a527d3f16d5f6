/*
 * Describes one media item attached to a review: its original and thumbnail URLs, its MIME type,
 * and the ids linking it to the review. Gson fills the fields by reflection through their
 * @SerializedName keys, and the setters let app code build or adjust an item.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class ReviewGallery {

    @SerializedName("media_id")
    @Keep
    private String mediaId;

    @SerializedName("mime_type")
    @Keep
    private String mimeType;

    @SerializedName("review_id")
    @Keep
    private String reviewId;

    @SerializedName("url")
    @Keep
    private String url;

    @SerializedName("url_thumbnail")
    @Keep
    private String urlThumbnail;

    public final String getMediaId() {
        return mediaId;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final String getReviewId() {
        return reviewId;
    }

    public final String getUrl() {
        return url;
    }

    public final String getUrlThumbnail() {
        return urlThumbnail;
    }

    /**
     * The setter parameters use the snake_case JSON names but assign the camelCase fields. The
     * JSON keys come from the annotations, not from these parameter names.
     */
    public final void setMediaId(String media_id) {
        this.mediaId = media_id;
    }

    public final void setMimeType(String mime_type) {
        this.mimeType = mime_type;
    }

    public final void setReviewId(String review_id) {
        this.reviewId = review_id;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUrlThumbnail(String url_thumbnail) {
        this.urlThumbnail = url_thumbnail;
    }
}
