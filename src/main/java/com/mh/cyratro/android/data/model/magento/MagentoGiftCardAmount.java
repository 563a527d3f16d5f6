/*
 * Maps one gift card amount entry: its attribute and website ids, value and website value as ints,
 * and a nested MagentoExtensionAttributes that can itself hold more gift card amounts.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoGiftCardAmount {
    @Keep
    @SerializedName("attribute_id")
    private int attributeId;
    @Keep
    @SerializedName("extension_attributes")
    private MagentoExtensionAttributes extensionAttributes;
    /**
     * value and websiteValue are ints, so an amount such as 25.5 makes Gson throw a
     * JsonSyntaxException during parsing, while 25.0 reads as 25; a missing key leaves 0.
     */
    @Keep
    @SerializedName("value")
    private int value;
    @Keep
    @SerializedName("website_id")
    private int websiteId;
    @Keep
    @SerializedName("website_value")
    private int websiteValue;

    public final int getAttributeId() {
        return attributeId;
    }

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public final int getValue() {
        return value;
    }

    public final int getWebsiteId() {
        return websiteId;
    }

    public final int getWebsiteValue() {
        return websiteValue;
    }

    public final void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final void setWebsiteId(int websiteId) {
        this.websiteId = websiteId;
    }

    public final void setWebsiteValue(int websiteValue) {
        this.websiteValue = websiteValue;
    }
}
