package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from types, no field has a default. Every getter except getTypes may return null,
 * including the boxed disabled, id and position.
 */
@Keep
public final class MagentoMediaGalleryEntries {
    @SerializedName("content")
    @Keep
    private MagentoContent content;

    /**
     * disabled is a Boolean and may be null. Unboxing it directly, for example as an if condition,
     * throws NullPointerException.
     */
    @SerializedName("disabled")
    @Keep
    private Boolean disabled;

    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes;

    @SerializedName("file")
    @Keep
    private String file;

    @SerializedName("id")
    @Keep
    private Integer id;

    @SerializedName("label")
    @Keep
    private String label;

    @SerializedName("media_type")
    @Keep
    private String mediaType;

    /**
     * position has no default here, unlike MagentoMediaGallery, where it starts at 0.
     */
    @SerializedName("position")
    @Keep
    private Integer position;

    /**
     * types starts as an empty list, and setTypes checks for null before storing, so getTypes is
     * meant to never return null. The list is returned without copying.
     */
    @SerializedName("types")
    @Keep
    private List<String> types = new ArrayList<>();

    /**
     * Returns the MagentoContent object associated with this object.
     */
    public final MagentoContent getContent() {
        return content;
    }

    /**
     * Returns a Boolean value indicating whether the entry is disabled or not.
     */
    public final Boolean getDisabled() {
        return disabled;
    }

    /**
     * Get the extension attributes of the item.
     */
    public final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    /**
     * Get the name of the file.
     */
    public final String getFile() {
        return file;
    }

    /**
     * Get the ID of the object.
     */
    public final Integer getId() {
        return id;
    }

    /**
     * Get the label of the item.
     */
    public final String getLabel() {
        return label;
    }

    /**
     * Returns the media type of the object.
     */
    public final String getMediaType() {
        return mediaType;
    }

    /**
     * Returns the position of the item.
     */
    public final Integer getPosition() {
        return position;
    }

    /**
     * Returns a list of Magento types.
     */
    public final List<String> getTypes() {
        return types;
    }

    /**
     * Set the content of the object.
     */
    public final void setContent(MagentoContent magentoContent) {
        content = magentoContent;
    }

    /**
     * Sets the disabled flag for the object.
     */
    public final void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Sets the extension attributes of the [MagentoExtensionAttributes] object.
     */
    public final void setExtensionAttributes(MagentoExtensionAttributes magentoExtensionAttributes) {
        extensionAttributes = magentoExtensionAttributes;
    }

    /**
     * Set the file name associated with the object.
     */
    public final void setFile(String file) {
        this.file = file;
    }

    /**
     * Set the id of the item.
     */
    public final void setId(Integer id) {
        this.id = id;
    }

    /**
     * Set the label of the object.
     */
    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Sets the media type of the object.
     */
    public final void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Set the position of the object to the given value.
     */
    public final void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Sets the types property of the object.
     */
    public final void setTypes(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        types = list;
    }
}
