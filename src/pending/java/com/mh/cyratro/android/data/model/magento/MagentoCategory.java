package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

import ol.g_2;

/**
 * A category node. childrenData holds nested categories of this same type, so the data forms a
 * tree of any depth.
 */
@Keep
public final class MagentoCategory {
    @c_2("banner_image_app")
    @Keep
    private String bannerImageApp;
    @c_2("banner_image_web")
    @Keep
    private String bannerImageWeb;
    @c_2("children_data")
    @Keep
    private ArrayList<MagentoCategory> childrenData;
    @c_2("id")
    @Keep
    private String id;
    @c_2("image")
    @Keep
    private String image;
    @c_2("level")
    @Keep
    private Integer level;
    @c_2("name")
    @Keep
    private String name;
    @c_2("page_description")
    @Keep
    private String pageDescription;
    @c_2("position")
    @Keep
    private Integer position;

    /**
     * name and image start empty and childrenData starts as an empty list. id, level and position
     * stay null until they are set.
     */
    public MagentoCategory() {
        this.name = "";
        this.image = "";
        this.childrenData = new ArrayList<>();
    }

    /**
     * name is first set to "" and then overwritten by the argument. id is stored as given.
     */
    public MagentoCategory(String id, String name) {
        m_2.j(name, "name");
        this.name = "";
        this.image = "";
        this.childrenData = new ArrayList<>();
        this.id = id;
        this.name = name;
    }

    /**
     * Equality depends only on id, checked through g_2.o. Name, children and all other fields play
     * no part in it.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MagentoCategory) {
            return g_2.o(this.id, ((MagentoCategory) o).id, false, 2, null);
        }
        return false;
    }

    public final String getBannerImageApp() {
        return this.bannerImageApp;
    }

    public final String getBannerImageWeb() {
        return this.bannerImageWeb;
    }

    public final ArrayList<MagentoCategory> getChildrenData() {
        return this.childrenData;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPageDescription() {
        return this.pageDescription;
    }

    public final Integer getPosition() {
        return this.position;
    }

    /**
     * The hash is the numeric value of id, so "42" hashes to 42. Integer.parseInt throws
     * NumberFormatException for a null, empty or non-numeric id, or one above 2147483647. Hashing
     * therefore requires id to be a decimal int string.
     */
    @Override
    public int hashCode() {
        return Integer.parseInt(id);
    }

    public final void setBannerImageApp(String bannerImageApp) {
        this.bannerImageApp = bannerImageApp;
    }

    public final void setBannerImageWeb(String bannerImageWeb) {
        this.bannerImageWeb = bannerImageWeb;
    }

    /**
     * Stores the list passed in, not a copy, so later changes made through the caller's reference
     * show up here.
     */
    public final void setChildrenData(ArrayList<MagentoCategory> childrenData) {
        m_2.j(childrenData, "<set-?>");
        this.childrenData = childrenData;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        m_2.j(image, "<set-?>");
        this.image = image;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setName(String name) {
        m_2.j(name, "<set-?>");
        this.name = name;
    }

    public final void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Returns only the name, without the id.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
