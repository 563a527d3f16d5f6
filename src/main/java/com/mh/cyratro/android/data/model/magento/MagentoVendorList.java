/*
 * Holds one vendor entry read from JSON. @SerializedName binds each field to its JSON key, and
 * getters and setters are the only access. @Keep on the class and on every field stops the
 * shrinker from removing or renaming members that reflective JSON binding fills.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MagentoVendorList {

    /**
     * Only id starts as an empty string, so an instance that is never filled returns "" from
     * getId. The other four fields start null and are returned as null.
     */
    @SerializedName("id")
    @Keep
    private String id = "";

    @SerializedName("image_url")
    @Keep
    private String imageUrl;

    @SerializedName("page_url")
    @Keep
    private String pageUrl;

    @SerializedName("vendor_id")
    @Keep
    private String vendorId;

    @SerializedName("vendor_title")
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
     * The id goes through Intrinsics.checkNotNullParameter before it is stored. The other setters store their argument
     * directly.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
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
