package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Every field and accessor here is static. The class therefore holds one shared set of link values
 * for the whole process, not one per link, and each setter overwrites what every other caller
 * reads.
 */
public final class MagentoDownloadableProductLinkKt {
    /**
     * Until set, reference fields read as null and int fields as 0. A 0 from any int getter can
     * mean either "never set" or a real zero.
     */
    @SerializedName("extension_attributes")
    @Keep
    private static MagentoExtensionAttributes extensionAttributes;
    @SerializedName("id")
    @Keep
    private static int id;
    /**
     * Held as an int, not a boolean, and its getter returns the number exactly as stored.
     */
    @SerializedName("is_shareable")
    @Keep
    private static int isShareable;
    @SerializedName("link_file")
    @Keep
    private static String linkFile;
    @SerializedName("link_file_content")
    @Keep
    private static MagentoFileContent linkFileContent;
    @SerializedName("link_type")
    @Keep
    private static String linkType;
    @SerializedName("link_url")
    @Keep
    private static String linkUrl;
    @SerializedName("number_of_downloads")
    @Keep
    private static int numberOfDownloads;
    /**
     * Price is a whole-number int, so a fractional amount such as 9.99 cannot be held here.
     */
    @SerializedName("price")
    @Keep
    private static int price;
    @SerializedName("sample_file")
    @Keep
    private static String sampleFile;
    @SerializedName("sample_file_content")
    @Keep
    private static MagentoFileContent sampleFileContent;
    @SerializedName("sample_type")
    @Keep
    private static String sampleType;
    @SerializedName("sample_url")
    @Keep
    private static String sampleUrl;
    @SerializedName("sort_order")
    @Keep
    private static int sortOrder;
    @SerializedName("title")
    @Keep
    private static String title;

    public static final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public static final int getId() {
        return id;
    }

    public static final String getLinkFile() {
        return linkFile;
    }

    public static final MagentoFileContent getLinkFileContent() {
        return linkFileContent;
    }

    public static final String getLinkType() {
        return linkType;
    }

    public static final String getLinkUrl() {
        return linkUrl;
    }

    public static final int getNumberOfDownloads() {
        return numberOfDownloads;
    }

    public static final int getPrice() {
        return price;
    }

    public static final String getSampleFile() {
        return sampleFile;
    }

    public static final MagentoFileContent getSampleFileContent() {
        return sampleFileContent;
    }

    public static final String getSampleType() {
        return sampleType;
    }

    public static final String getSampleUrl() {
        return sampleUrl;
    }

    /**
     * Returns the raw int. Compare it against a value rather than reading it as true or false.
     */
    public static final int isShareable() {
        return isShareable;
    }

    public static final int getSortOrder() {
        return sortOrder;
    }

    public static final String getTitle() {
        return title;
    }


    /**
     * No setter validates its input. Null, negative and repeated values are all stored as given.
     */
    public static final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        MagentoDownloadableProductLinkKt.extensionAttributes = extensionAttributes;
    }

    public static final void setId(int id) {
        MagentoDownloadableProductLinkKt.id = id;
    }

    public static final void setLinkFile(String linkFile) {
        MagentoDownloadableProductLinkKt.linkFile = linkFile;
    }

    public static final void setLinkFileContent(MagentoFileContent linkFileContent) {
        MagentoDownloadableProductLinkKt.linkFileContent = linkFileContent;
    }

    public static final void setLinkType(String linkType) {
        MagentoDownloadableProductLinkKt.linkType = linkType;
    }

    public static final void setLinkUrl(String linkUrl) {
        MagentoDownloadableProductLinkKt.linkUrl = linkUrl;
    }

    public static final void setNumberOfDownloads(int numberOfDownloads) {
        MagentoDownloadableProductLinkKt.numberOfDownloads = numberOfDownloads;
    }

    public static final void setPrice(int price) {
        MagentoDownloadableProductLinkKt.price = price;
    }

    public static final void setSampleFile(String sampleFile) {
        MagentoDownloadableProductLinkKt.sampleFile = sampleFile;
    }

    public static final void setSampleFileContent(MagentoFileContent sampleFileContent) {
        MagentoDownloadableProductLinkKt.sampleFileContent = sampleFileContent;
    }

    public static final void setSampleType(String sampleType) {
        MagentoDownloadableProductLinkKt.sampleType = sampleType;
    }

    public static final void setSampleUrl(String sampleUrl) {
        MagentoDownloadableProductLinkKt.sampleUrl = sampleUrl;
    }

    public static final void setShareable(int isShareable) {
        MagentoDownloadableProductLinkKt.isShareable = isShareable;
    }

    public static final void setSortOrder(int sortOrder) {
        MagentoDownloadableProductLinkKt.sortOrder = sortOrder;
    }

    public static final void setTitle(String title) {
        MagentoDownloadableProductLinkKt.title = title;
    }
}
