/*
 * Holds one option of a configurable product as Gson reads it. It also carries a selectedPos int
 * that starts at -1 and is not bound to a snake_case key.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoConfigurableProductOption {
    @SerializedName("attribute_id")
    @Keep
    private String attributeId;
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes;
    @SerializedName("id")
    @Keep
    private Integer id;
    /**
     * A Boolean rather than a boolean, so an absent is_use_default is null, not false.
     * isUseDefault returns that Boolean, so a caller that unboxes it into a boolean gets a
     * NullPointerException on null.
     */
    @SerializedName("is_use_default")
    @Keep
    private Boolean isUseDefault;
    @SerializedName("label")
    @Keep
    private String label;
    @SerializedName("position")
    @Keep
    private Integer position;
    @SerializedName("product_id")
    @Keep
    private Integer productId;
    private int selectedPos = -1;

    public final String getAttributeId() {
        return attributeId;
    }

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public final Integer getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final Integer getPosition() {
        return position;
    }

    public final Integer getProductId() {
        return productId;
    }

    public final int getSelectedPos() {
        return selectedPos;
    }

    public final Boolean isUseDefault() {
        return isUseDefault;
    }

    public final void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * Stores any int without a range check.
     */
    public final void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public final void setUseDefault(Boolean isUseDefault) {
        this.isUseDefault = isUseDefault;
    }
}
