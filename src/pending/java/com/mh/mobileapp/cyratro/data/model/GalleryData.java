package com.mh.mobileapp.cyratro.data.model;

import com.google.gson.annotations.SerializedName;

import android.net.Uri;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.github.iielse.imageviewer.core.Photo;

import kotlin.text.StringsKt;

/**
 * Gallery entry exposed through the Photo interface. String fields start as "" except enrich_id
 * and gallery_uri, which stay null until set. setCreated_name, setPath, setGallery_uri and the
 * thumbnail setters have no argument check, so these fields can become null.
 */
@Keep
public class GalleryData implements Photo {
    @Keep
    @SerializedName("id")
    private String id = "";
    @Keep
    @SerializedName("type")
    private String type = "";
    @Keep
    @SerializedName("gallery_url")
    private String gallery_url = "";
    @Keep
    @SerializedName("enrich_id")
    private String enrich_id;
    @Keep
    @SerializedName("created_at")
    private String created_at = "";
    @Keep
    @SerializedName("created_type")
    private String created_type = "";
    @Keep
    @SerializedName("created_name")
    private String created_name = "";
    @Keep
    @SerializedName("thumbnail_high")
    private String thumbnail_high = "";
    @Keep
    @SerializedName("thumbnail_standard")
    private String thumbnail_standard = "";
    @Keep
    @SerializedName("path")
    private String path = "";
    @Keep
    @SerializedName("gallery_uri")
    private String gallery_uri;

    public final String getCreated_at() {
        return created_at;
    }

    public final String getCreated_name() {
        return created_name;
    }

    public final String getCreated_type() {
        return created_type;
    }

    public final String getEnrich_id() {
        return enrich_id;
    }

    public final String getGallery_uri() {
        return gallery_uri;
    }

    public final String getGallery_url() {
        return gallery_url;
    }

    public final String getId() {
        return id;
    }

    public final String getPath() {
        return path;
    }

    public final String getThumbnail_high() {
        return thumbnail_high;
    }

    public final String getThumbnail_standard() {
        return thumbnail_standard;
    }

    public final String getType() {
        return type;
    }

    /**
     * An empty id gives 0. Any other id must parse as a long: "42" gives 42, while "abc" makes
     * Long.parseLong throw NumberFormatException.
     */
    @Override
    public long id() {
        long id = 0;
        if (this.id.length() > 0) {
            id = Long.parseLong(this.id);
        }
        return id;
    }

    @Override
    public int itemType() {
        return Intrinsics.areEqual(type, "video") ? 3 : 1;
    }

    public final void setCreated_at(String created_at) {
        Intrinsics.checkNotNullParameter(created_at, "<set-?>");
        this.created_at = created_at;
    }

    public final void setCreated_name(String created_name) {
        this.created_name = created_name;
    }

    public final void setCreated_type(String created_type) {
        this.created_type = created_type;
    }

    public final void setGallery_uri(String gallery_uri) {
        this.gallery_uri = gallery_uri;
    }

    public final void setGallery_url(String gallery_url) {
        Intrinsics.checkNotNullParameter(gallery_url, "<set-?>");
        this.gallery_url = gallery_url;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setThumbnail_high(String thumbnail_high) {
        this.thumbnail_high = thumbnail_high;
    }

    public final void setThumbnail_standard(String thumbnail_standard) {
        this.thumbnail_standard = thumbnail_standard;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public GalleryData() {
    }


    /**
     * Builds an item from a Uri and a type string. String.valueOf turns a null uri into the text
     * "null". id stays "", so id() returns 0 for items built here.
     */
    public GalleryData(Uri uri, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.gallery_uri = String.valueOf(uri);
        // type is always reduced to "video" or "image": any value that fails the check against
        // "video" is stored as "image", unknown types included.
        if (StringsKt.startsWith(type, "video", false)) {
            this.type = "video";
        } else {
            this.type = "image";
        }
    }
}
