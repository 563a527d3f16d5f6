/*
 * Pairs a product SKU with a point value, which Gson reads or writes under the keys sku and point.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoPoint {

    @SerializedName("sku")
    @Keep
    private String sku;

    /**
     * A primitive int, so a missing point key reads as 0 rather than null.
     */
    @SerializedName("point")
    @Keep
    private int point;

    public MagentoPoint() {
    }

    public MagentoPoint(String sku, int point) {
        this.sku = sku;
        this.point = point;
    }

    public final int getPoint() {
        return this.point;
    }

    public final String getSku() {
        return this.sku;
    }

    public final void setPoint(int point) {
        this.point = point;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }
}
