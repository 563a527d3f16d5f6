/*
 * Carries one option's label, attribute id and position together with a nested
 * MagentoExtensionAttributes block, all filled by Gson from matching JSON keys.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoFilterOptions {
    /**
     * A boxed Integer starting at 0: a missing key keeps 0, but an explicit JSON null or
     * setPosition(null) stores null, and unboxing that throws a NullPointerException.
     */
    @Keep
    @SerializedName("position")
    private Integer position = 0;
    @Keep
    @SerializedName("label")
    private String label;
    /**
     * A String field, so Gson also accepts a numeric attribute_id and stores its text, so 93
     * becomes "93".
     */
    @Keep
    @SerializedName("attribute_id")
    private String attributeId;
    @Keep
    @SerializedName("extension_attributes")
    private MagentoExtensionAttributes extensionAttributes;

    public final String getAttributeId() {
        return attributeId;
    }

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public final String getLabel() {
        return label;
    }

    public final Integer getPosition() {
        return position;
    }

    public final void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }
}
