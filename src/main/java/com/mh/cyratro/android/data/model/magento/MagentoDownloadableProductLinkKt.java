/*
 * Holds the fields of one downloadable link as Gson reads them from JSON. Each private field is
 * filled by reflection from the key named in its @SerializedName, and @Keep stops the shrinker
 * from removing or renaming the field so that match still works. Numeric fields are primitives, so
 * a key that is absent or null leaves 0 or 0.0, which cannot be told apart from a sent zero.
 * Getters and setters only read and assign, with no checks.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * The values of one downloadable link. MagentoDownloadableProductLink, the type each entry of
 * downloadable_product_links is parsed into, takes its fields from here, so each link holds its own.
 */
public class MagentoDownloadableProductLinkKt {
    /**
     * Nested JSON object parsed into MagentoExtensionAttributes; null when the key is absent.
     */
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes;
    @SerializedName("id")
    @Keep
    private int id;
    /**
     * Kept as the raw int the payload carries, not a boolean; see isShareable().
     */
    @SerializedName("is_shareable")
    @Keep
    private int isShareable;
    @SerializedName("link_file")
    @Keep
    private String linkFile;
    /**
     * Structured file content as a nested object, beside the plain linkFile string; null when
     * absent.
     */
    @SerializedName("link_file_content")
    @Keep
    private MagentoFileContent linkFileContent;
    @SerializedName("link_type")
    @Keep
    private String linkType;
    @SerializedName("link_url")
    @Keep
    private String linkUrl;
    /**
     * Stored as sent; nothing here counts or limits downloads against it.
     */
    @SerializedName("number_of_downloads")
    @Keep
    private int numberOfDownloads;
    /**
     * A double, as the server may send a fractional amount such as 9.99.
     */
    @SerializedName("price")
    @Keep
    private double price;
    @SerializedName("sample_file")
    @Keep
    private String sampleFile;
    @SerializedName("sample_file_content")
    @Keep
    private MagentoFileContent sampleFileContent;
    @SerializedName("sample_type")
    @Keep
    private String sampleType;
    @SerializedName("sample_url")
    @Keep
    private String sampleUrl;
    /**
     * Only stored; nothing in this class orders links by it.
     */
    @SerializedName("sort_order")
    @Keep
    private int sortOrder;
    @SerializedName("title")
    @Keep
    private String title;

    /**
     * Getters return the stored reference itself, so changing a returned nested object changes
     * this link.
     */
    public final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public final int getId() {
        return id;
    }

    public final String getLinkFile() {
        return linkFile;
    }

    public final MagentoFileContent getLinkFileContent() {
        return linkFileContent;
    }

    public final String getLinkType() {
        return linkType;
    }

    public final String getLinkUrl() {
        return linkUrl;
    }

    public final int getNumberOfDownloads() {
        return numberOfDownloads;
    }

    public final double getPrice() {
        return price;
    }

    public final String getSampleFile() {
        return sampleFile;
    }

    public final MagentoFileContent getSampleFileContent() {
        return sampleFileContent;
    }

    public final String getSampleType() {
        return sampleType;
    }

    public final String getSampleUrl() {
        return sampleUrl;
    }

    /**
     * Returns int despite the is-prefix, so callers compare the number rather than use the result
     * directly as a condition.
     */
    public final int isShareable() {
        return isShareable;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final String getTitle() {
        return title;
    }


    /**
     * Setters assign without validation; reference fields accept null.
     */
    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLinkFile(String linkFile) {
        this.linkFile = linkFile;
    }

    public final void setLinkFileContent(MagentoFileContent linkFileContent) {
        this.linkFileContent = linkFileContent;
    }

    public final void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public final void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public final void setNumberOfDownloads(int numberOfDownloads) {
        this.numberOfDownloads = numberOfDownloads;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setSampleFile(String sampleFile) {
        this.sampleFile = sampleFile;
    }

    public final void setSampleFileContent(MagentoFileContent sampleFileContent) {
        this.sampleFileContent = sampleFileContent;
    }

    public final void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public final void setSampleUrl(String sampleUrl) {
        this.sampleUrl = sampleUrl;
    }

    /**
     * Named setShareable while the getter is isShareable(); both work on the field filled from
     * is_shareable.
     */
    public final void setShareable(int isShareable) {
        this.isShareable = isShareable;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
