/*
 * Holds a category link read by Gson: a category id, a position and an optional extension object,
 * each null when its key is absent.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoCategoryLinks {
    @SerializedName("category_id")
    @Keep
    private String categoryId;
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes;
    /**
     * position is an Integer rather than an int, so a missing position stays null instead of
     * reading as 0.
     */
    @SerializedName("position")
    @Keep
    private Integer position;

    public final String getCategoryId() {
        return categoryId;
    }

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public final Integer getPosition() {
        return position;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }
}
