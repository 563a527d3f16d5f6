/*
 * Models one catalog category as read from JSON: ids and tree placement, name, two flags,
 * timestamps, banner images, a page description and a list of attribute code and value pairs.
 * Numeric fields use Integer, so a missing key stays null instead of 0, while the two boolean
 * flags default to false. Every getter returns the stored value; nothing is parsed or derived
 * here.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class CategoryDetail {
    @SerializedName("id")
    @Keep
    private Integer id;

    /**
     * Integer, so a category without a parent_id key reads as null; compare these values with
     * equals rather than ==, since boxed values outside the small cached range are distinct
     * objects.
     */
    @SerializedName("parent_id")
    @Keep
    private Integer parent_id;

    @SerializedName("name")
    @Keep
    private String name;

    @SerializedName("is_active")
    @Keep
    private boolean is_active;

    @SerializedName("position")
    @Keep
    private Integer position;

    @SerializedName("level")
    @Keep
    private Integer level;

    /**
     * Kept as a single string, not parsed into a list of child categories here.
     */
    @SerializedName("children")
    @Keep
    private String children;

    /**
     * Timestamps stay as raw strings; this class does no date parsing, so any format checks fall
     * to callers.
     */
    @SerializedName("created_at")
    @Keep
    private String created_at;

    @SerializedName("updated_at")
    @Keep
    private String updated_at;

    /**
     * Stored as the raw string from JSON and never split or checked here.
     */
    @SerializedName("path")
    @Keep
    private String path;

    @SerializedName("include_in_menu")
    @Keep
    private boolean include_in_menu;

    /**
     * Starts as an empty list and setCustom_attributes rejects null, so getCustom_attributes is
     * non-null after construction, while the other fields may be null.
     */
    @SerializedName("custom_attributes")
    @Keep
    private List<CategoryDetailCustomAttribute> custom_attributes = new ArrayList<>();


    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final Integer getParent_id() {
        return this.parent_id;
    }


    public final void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }


    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * The accessors for is_active are named is_active() and set_active(), unlike the get/set names
     * of the other fields.
     */
    public final boolean is_active() {
        return this.is_active;
    }

    public final void set_active(boolean is_active) {
        this.is_active = is_active;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final Integer getLevel() {
        return this.level;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final String getChildren() {
        return this.children;
    }

    public final void setChildren(String children) {
        this.children = children;
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public final String getUpdated_at() {
        return this.updated_at;
    }

    public final void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final boolean getInclude_in_menu() {
        return this.include_in_menu;
    }

    public final void setInclude_in_menu(boolean include_in_menu) {
        this.include_in_menu = include_in_menu;
    }

    /**
     * Declared after the accessors above, these three strings are still ordinary JSON fields and
     * start null.
     */
    @SerializedName("banner_image_web")
    @Keep
    private String banner_image_web;

    @SerializedName("banner_image_app")
    @Keep
    private String banner_image_app;

    @SerializedName("page_description")
    @Keep
    private String page_description;


    public final String getBanner_image_web() {
        return this.banner_image_web;
    }


    public final void setBanner_image_web(String banner_image_web) {
        this.banner_image_web = banner_image_web;
    }


    public final String getBanner_image_app() {
        return this.banner_image_app;
    }


    public final void setBanner_image_app(String banner_image_app) {
        this.banner_image_app = banner_image_app;
    }


    public final String getPage_description() {
        return this.page_description;
    }


    public final void setPage_description(String page_description) {
        this.page_description = page_description;
    }


    public final List<CategoryDetailCustomAttribute> getCustom_attributes() {
        return this.custom_attributes;
    }


    public final void setCustom_attributes(List<CategoryDetailCustomAttribute> custom_attributes) {
        Intrinsics.checkNotNullParameter(custom_attributes, "<set-?>");
        this.custom_attributes = custom_attributes;
    }
}
