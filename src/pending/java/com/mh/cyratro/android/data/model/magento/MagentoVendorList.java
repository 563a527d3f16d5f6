package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

@Keep
public final class MagentoVendorList {

    @c_2("id")
    @Keep
    private String id = "";

    @c_2("image_url")
    @Keep
    private String imageUrl;

    @c_2("page_url")
    @Keep
    private String pageUrl;

    @c_2("vendor_id")
    @Keep
    private String vendorId;

    @c_2("vendor_title")
    @Keep
    private String vendorTitle;

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final String getVendorId() {
        return this.vendorId;
    }

    public final String getVendorTitle() {
        return this.vendorTitle;
    }

    /**
     * The id goes through m_2.j before it is stored. The other setters store their argument
     * directly.
     */
    public final void setId(String id) {
        m_2.j(id, "<set-?>");
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public final void setVendorTitle(String vendorTitle) {
        this.vendorTitle = vendorTitle;
    }
}
