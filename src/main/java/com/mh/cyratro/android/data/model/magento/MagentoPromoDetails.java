/*
 * Describes a promotion rule read from JSON, made up of its rule id, name, description, a banner
 * image, a list of custom attributes and a nested MagentoPromoExtensionAttributes object. The Java
 * fields keep the snake_case JSON names, and each has a getter and setter that pass values through
 * unchanged.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoPromoDetails {

    @Keep
    @SerializedName("rule_id")
    private String rule_id;

    @Keep
    @SerializedName("name")
    private String name;

    @Keep
    @SerializedName("description")
    private String description;

    /**
     * Null when the key is absent, since no default instance is created here; callers must check
     * it before reading its fields.
     */
    @Keep
    @SerializedName("extension_attributes")
    private MagentoPromoExtensionAttributes extension_attributes;

    /**
     * Null, not empty, when the key is absent, so iterating it needs a null check.
     */
    @Keep
    @SerializedName("custom_attributes")
    private ArrayList<CustomAttributes> custom_attributes;

    /**
     * Separate from the banner_image inside extension_attributes; neither setter updates the
     * other, so the two values may differ.
     */
    @Keep
    @SerializedName("banner_image")
    private String banner_image;

    public final String getBanner_image() {
        return this.banner_image;
    }

    public final ArrayList<CustomAttributes> getCustom_attributes() {
        return this.custom_attributes;
    }

    public final String getDescription() {
        return this.description;
    }

    public final MagentoPromoExtensionAttributes getExtension_attributes() {
        return this.extension_attributes;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRule_id() {
        return this.rule_id;
    }

    public final void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public final void setCustom_attributes(ArrayList<CustomAttributes> custom_attributes) {
        this.custom_attributes = custom_attributes;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setExtension_attributes(MagentoPromoExtensionAttributes extension_attributes) {
        this.extension_attributes = extension_attributes;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }
}
