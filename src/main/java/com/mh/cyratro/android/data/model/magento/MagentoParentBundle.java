/*
 * Describes the parent bundle product of an item (its name, SKU, id and image gallery) as Gson
 * binds them to JSON keys. The id and gallery start as an empty string and an empty list. Their
 * setters reject null through Kotlin's parameter check, so setting them never leaves them null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoParentBundle {

    @SerializedName("name")
    @Keep
    private String name;

    @SerializedName("sku")
    @Keep
    private String sku;

    /**
     * The id is text here, while the configurable parent keeps its id as an Integer.
     */
    @SerializedName("id")
    @Keep
    private String id = "";

    @SerializedName("media_gallery")
    @Keep
    private List<MagentoMediaGallery> mediaGallery = new ArrayList<>();

    public final String getId() {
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

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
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
