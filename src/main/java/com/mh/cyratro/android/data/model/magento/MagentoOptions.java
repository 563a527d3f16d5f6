package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class mixes fields mapped by JsonName with four fields that have no JsonName: attId,
 * dummySelection, isSelected and selectedPos. The server-mapped fields have no defaults and may be
 * null.
 */
@Keep
public final class MagentoOptions {
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes;

    @SerializedName("file_extension")
    @Keep
    private String fileExtension;

    @SerializedName("image_size_x")
    @Keep
    private Integer imageSizeX;

    @SerializedName("image_size_y")
    @Keep
    private Integer imageSizeY;

    /**
     * isRequire is a Boolean with the accessors isRequire() and setRequire(). It may be null, and
     * using it directly as a condition throws NullPointerException in that case.
     */
    @SerializedName("is_require")
    @Keep
    private Boolean isRequire;

    @SerializedName("label")
    @Keep
    private String label;

    @SerializedName("max_characters")
    @Keep
    private Integer maxCharacters;

    /**
     * optionId is an Integer here, while MagentoItemOption keeps its option id as a String.
     * Convert one of them before comparing the two.
     */
    @SerializedName("option_id")
    @Keep
    private Integer optionId;

    /**
     * price is a whole-number Integer and may be null, so callers that unbox it must check for
     * null first.
     */
    @SerializedName("price")
    @Keep
    private Integer price;

    @SerializedName("price_type")
    @Keep
    private String priceType;

    @SerializedName("product_sku")
    @Keep
    private String productSku;

    @SerializedName("sku")
    @Keep
    private String sku;

    @SerializedName("sort_order")
    @Keep
    private Integer sortOrder;

    @SerializedName("title")
    @Keep
    private String title;

    @SerializedName("type")
    @Keep
    private String type;

    @SerializedName("value")
    @Keep
    private String value;

    /**
     * attId starts as an empty string and its setter checks for null, so it is meant to never be
     * null. An empty value can mean it was never assigned.
     */
    private String attId = "";
    /**
     * dummySelection and isSelected are separate flags. Both start as false, and neither setter
     * changes the other.
     */
    private boolean dummySelection;
    private boolean isSelected;
    /**
     * selectedPos starts at -1, below any list index from 0, so a check for >= 0 tells whether a
     * position has been set.
     */
    private int selectedPos = -1;

    /**
     * Get the ID of the attribute.
     */
    public final String getAttId() {
        return attId;
    }

    /**
     * Returns true if the current selection is a dummy selection.
     */
    public final boolean getDummySelection() {
        return dummySelection;
    }

    /**
     * Get the extension attributes associated with this Magento object.
     */
    public final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    /**
     * Returns the file extension of the object.
     */
    public final String getFileExtension() {
        return fileExtension;
    }

    /**
     * Get the image size in the x direction.
     */
    public final Integer getImageSizeX() {
        return imageSizeX;
    }

    /**
     * Get the image size in the y direction.
     */
    public final Integer getImageSizeY() {
        return imageSizeY;
    }

    /**
     * Get the label of the item.
     */
    public final String getLabel() {
        return label;
    }

    /**
     * Get the maximum number of characters allowed in a field.
     */
    public final Integer getMaxCharacters() {
        return maxCharacters;
    }

    /**
     * Get the ID of the option.
     */
    public final Integer getOptionId() {
        return optionId;
    }

    /**
     * Returns the price as an [Integer], or null if the price is not available.
     */
    public final Integer getPrice() {
        return price;
    }

    /**
     * Returns the price type of the object.
     */
    public final String getPriceType() {
        return priceType;
    }

    /**
     * Get the product SKU.
     */
    public final String getProductSku() {
        return productSku;
    }

    /**
     * Returns the selected position of the item.
     */
    public final int getSelectedPos() {
        return selectedPos;
    }

    /**
     * Get the SKU of the product.
     */
    public final String getSku() {
        return sku;
    }

    /**
     * Get the sort order of the item.
     */
    public final Integer getSortOrder() {
        return sortOrder;
    }

    /**
     * Get the title of the item.
     */
    public final String getTitle() {
        return title;
    }

    /**
     * Gets the type of the option.
     */
    public final String getType() {
        return type;
    }

    /**
     * Get the value of the object.
     */
    public final String getValue() {
        return value;
    }

    /**
     * Returns whether the item is required.
     */
    public final Boolean isRequire() {
        return isRequire;
    }

    /**
     * Determines whether the object is selected or not.
     */
    public final boolean isSelected() {
        return isSelected;
    }

    /**
     * Set the attId of the object.
     */
    public final void setAttId(String attId) {
        Intrinsics.checkNotNullParameter(attId, "<set-?>");
        this.attId = attId;
    }

    /**
     * Sets the dummy selection state.
     */
    public final void setDummySelection(boolean dummySelection) {
        this.dummySelection = dummySelection;
    }

    /**
     * Sets the extension attributes of the [MagentoExtensionAttributes] object.
     */
    public final void setExtensionAttributes(MagentoExtensionAttributes magentoExtensionAttributes) {
        extensionAttributes = magentoExtensionAttributes;
    }

    /**
     * Sets the file extension of the object.
     */
    public final void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    /**
     * Set the image size for the x-axis.
     */
    public final void setImageSizeX(Integer imageSizeX) {
        this.imageSizeX = imageSizeX;
    }

    /**
     * Set the image size along the y-axis.
     */
    public final void setImageSizeY(Integer imageSizeY) {
        this.imageSizeY = imageSizeY;
    }

    /**
     * Set the label of the object.
     */
    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Set the maximum number of characters allowed.
     */
    public final void setMaxCharacters(Integer maxCharacters) {
        this.maxCharacters = maxCharacters;
    }

    /**
     * Set the ID of the option.
     */
    public final void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    /**
     * Sets the price of the item.
     */
    public final void setPrice(Integer price) {
        this.price = price;
    }

    /**
     * Set the price type of the item.
     */
    public final void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Set the product SKU to the provided string.
     */
    public final void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    /**
     * Set the [isRequire] property of the object to the provided [Boolean] value.
     */
    public final void setRequire(Boolean isRequire) {
        this.isRequire = isRequire;
    }

    /**
     * Sets the selected state of the object.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Set the selected position of the item.
     */
    public final void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    /**
     * Sets the SKU (stock keeping unit) of the item.
     */
    public final void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Sets the sort order of the object.
     */
    public final void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Set the title of the object.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set the type of the item.
     */
    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Set the value of the object.
     */
    public final void setValue(String value) {
        this.value = value;
    }
}
