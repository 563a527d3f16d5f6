/*
 * Extra promotion fields read from JSON: a banner image, a promo URL, a page title and
 * description, a status number and an active flag.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoPromoExtensionAttributes {

    @Keep
    @SerializedName("banner_image")
    private String banner_image;

    @Keep
    @SerializedName("promo_url")
    private String promo_url;

    @Keep
    @SerializedName("page_title")
    private String page_title;

    @Keep
    @SerializedName("page_description")
    private String page_description;

    /**
     * Starts at 0 but is boxed, so a JSON null replaces it with null; callers that unbox it need a
     * null check.
     */
    @Keep
    @SerializedName("status")
    private Integer status = 0;

    /**
     * Reads false when the key is absent. The getter is named is_active() and the setter
     * set_active(), and both work with the boxed Boolean, so null is still possible after a JSON
     * null or a setter call.
     */
    @Keep
    @SerializedName("is_active")
    private Boolean is_active = false;

    public final String getBanner_image() {
        return this.banner_image;
    }

    public final String getPage_description() {
        return this.page_description;
    }

    public final String getPage_title() {
        return this.page_title;
    }

    public final String getPromo_url() {
        return this.promo_url;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Boolean is_active() {
        return this.is_active;
    }

    public final void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public final void setPage_description(String page_description) {
        this.page_description = page_description;
    }

    public final void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public final void setPromo_url(String promo_url) {
        this.promo_url = promo_url;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void set_active(Boolean is_active) {
        this.is_active = is_active;
    }
}
