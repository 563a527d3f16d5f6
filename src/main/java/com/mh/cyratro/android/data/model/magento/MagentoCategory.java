/*
 * Models a category tree node read by Gson, where children_data nests further MagentoCategory
 * objects to any depth. Identity rests on the id alone: equals compares ids and hashCode hashes
 * the same id. Sets and maps keyed on categories therefore treat two nodes with one id as a single
 * entry, whatever their names or children. toString yields the name, so printing or listing a
 * category shows that text.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;

@Keep
public final class MagentoCategory {
    /**
     * The two banner strings, id, pageDescription, level and position have no default and stay
     * null unless the JSON or a setter provides them.
     */
    @SerializedName("banner_image_app")
    @Keep
    private String bannerImageApp;
    @SerializedName("banner_image_web")
    @Keep
    private String bannerImageWeb;
    /**
     * Each child is itself a full category with its own childrenData. The getter hands back the
     * list held by this field, so changes made through getChildrenData alter this node.
     */
    @SerializedName("children_data")
    @Keep
    private ArrayList<MagentoCategory> childrenData;
    @SerializedName("id")
    @Keep
    private String id;
    @SerializedName("image")
    @Keep
    private String image;
    @SerializedName("level")
    @Keep
    private Integer level;
    @SerializedName("name")
    @Keep
    private String name;
    @SerializedName("page_description")
    @Keep
    private String pageDescription;
    @SerializedName("position")
    @Keep
    private Integer position;

    /**
     * Sets name and image to empty strings and childrenData to an empty list, so those three never
     * start null.
     */
    public MagentoCategory() {
        this.name = "";
        this.image = "";
        this.childrenData = new ArrayList<>();
    }

    /**
     * Throws on a null name. name is first set to an empty string and then overwritten by the
     * argument, while id is stored even when it is null.
     */
    public MagentoCategory(String id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = "";
        this.image = "";
        this.childrenData = new ArrayList<>();
        this.id = id;
        this.name = name;
    }

    /**
     * Equality depends only on id, checked through StringsKt.equals. Name, children and all other fields play
     * no part in it.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MagentoCategory) {
            // With ignoreCase false the match is exact, so ids "A1" and "a1" differ, while two
            // categories whose ids are both null count as equal.
            return StringsKt.equals(this.id, ((MagentoCategory) o).id, false);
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
     * The hash is the hash of the id string, or 0 when id is null, so any id can be hashed and
     * objects that are equal by id share a hash.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public final void setBannerImageApp(String bannerImageApp) {
        this.bannerImageApp = bannerImageApp;
    }

    public final void setBannerImageWeb(String bannerImageWeb) {
        this.bannerImageWeb = bannerImageWeb;
    }

    public final void setChildrenData(ArrayList<MagentoCategory> childrenData) {
        Intrinsics.checkNotNullParameter(childrenData, "<set-?>");
        this.childrenData = childrenData;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Returns name, so a category built with id "5" and name "Shoes" prints as Shoes.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
