package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoParentConfigurable {

    /**
     * Here id is a nullable Integer, whereas MagentoParentBundle uses a String id. Code handling
     * both parents cannot treat the ids alike.
     */
    @c_2("id")
    @Keep
    private Integer id;

    @c_2("name")
    @Keep
    private String name;

    @c_2("sku")
    @Keep
    private String sku;

    /**
     * Starts as an empty list, so getMediaGallery() on a fresh instance returns an empty list
     * rather than null.
     */
    @c_2("media_gallery")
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
        m_2.j(mediaGallery, "<set-?>");
        this.mediaGallery = mediaGallery;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }
}
