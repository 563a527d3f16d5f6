/*
 * Holds the values of one downloadable sample under the same JSON keys as the link model, filled
 * by Gson through reflection from each @SerializedName. Each numeric getter may return null, and
 * unboxing that null into an int or double throws NullPointerException. @Keep on the class and on
 * each field keeps the names the shrinker would otherwise change. Getters hand back stored
 * references and setters assign without checks.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoDownloadableProductSample {
    @SerializedName("extension_attributes")
    @Keep
    private MagentoExtensionAttributes extensionAttributes;
    /**
     * Numeric fields are boxed Integer, and price a boxed Double. A key missing from the payload stays null, so it can be
     * told apart from an explicit 0.
     */
    @SerializedName("id")
    @Keep
    private Integer id;
    /**
     * Integer rather than boolean, holding the number as sent; null when the key is absent.
     */
    @SerializedName("is_shareable")
    @Keep
    private Integer isShareable;
    @SerializedName("link_file")
    @Keep
    private String linkFile;
    @SerializedName("link_file_content")
    @Keep
    private MagentoFileContent linkFileContent;
    @SerializedName("link_type")
    @Keep
    private String linkType;
    @SerializedName("link_url")
    @Keep
    private String linkUrl;
    @SerializedName("number_of_downloads")
    @Keep
    private Integer numberOfDownloads;
    /**
     * A Double, as the server may send a fractional amount such as 9.99.
     */
    @SerializedName("price")
    @Keep
    private Double price;
    @SerializedName("sample_file")
    @Keep
    private String sampleFile;
    /**
     * Nested object for the sample's file content, next to the plain sampleFile string; null when
     * absent.
     */
    @SerializedName("sample_file_content")
    @Keep
    private MagentoFileContent sampleFileContent;
    @SerializedName("sample_type")
    @Keep
    private String sampleType;
    @SerializedName("sample_url")
    @Keep
    private String sampleUrl;
    @SerializedName("sort_order")
    @Keep
    private Integer sortOrder;
    @SerializedName("title")
    @Keep
    private String title;

    public final MagentoExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    /**
     * May return null; assigning it to an int, as in int i = getId(), throws NullPointerException
     * when the key was missing.
     */
    public final Integer getId() {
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

    public final Integer getNumberOfDownloads() {
        return numberOfDownloads;
    }

    /**
     * Null when no price was sent; check before arithmetic, as getPrice() + 1 unboxes and would
     * throw.
     */
    public final Double getPrice() {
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
     * Returns Integer despite the is-prefix; comparing it with an int literal via == unboxes and
     * throws on null.
     */
    public final Integer isShareable() {
        return isShareable;
    }

    public final Integer getSortOrder() {
        return sortOrder;
    }

    public final String getTitle() {
        return title;
    }


    public final void setExtensionAttributes(MagentoExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    /**
     * Passing null returns the field to the same state as a missing key.
     */
    public final void setId(Integer id) {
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

    public final void setNumberOfDownloads(Integer numberOfDownloads) {
        this.numberOfDownloads = numberOfDownloads;
    }

    public final void setPrice(Double price) {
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
     * Setter name drops the is-prefix but writes the field filled from is_shareable.
     */
    public final void setShareable(Integer isShareable) {
        this.isShareable = isShareable;
    }

    public final void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
