/*
 * Describes the parent configurable product of an item (numeric id, name, SKU and image gallery)
 * as mapped by Gson to JSON keys. Only the gallery has a default, an empty list, and only its
 * setter refuses null. The name, SKU and id start null and accept null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoParentConfigurable {

    @SerializedName("id")
    @Keep
    private Integer id;

    @SerializedName("name")
    @Keep
    private String name;

    @SerializedName("sku")
    @Keep
    private String sku;

    /**
     * Initialized here so that a response without a media_gallery key still yields an empty list,
     * not null, to callers that iterate it.
     */
    @SerializedName("media_gallery")
    @Keep
    private List<MagentoMediaGallery> mediaGallery = new ArrayList<>();

    public final Integer getId() {
        return id;
    }

    public final List<MagentoMediaGallery> getMediaGallery() {
        return mediaGallery;
    }

    public final String getName() {
        return name;
    }

    public final String getSku() {
        return sku;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMediaGallery(List<MagentoMediaGallery> mediaGallery) {
        Intrinsics.checkNotNullParameter(mediaGallery, "<set-?>");
        this.mediaGallery = mediaGallery;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }
}
