package com.mh.cyratro.android.data.model.magento;

import serialization.JsonName;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Request body carrying lists of ids and skus. Both are null until set, so callers fill them
 * before sending.
 */
@Keep
public final class MagentoProductListPostBody {

    @Keep
    @JsonName("id")
    private ArrayList<String> id;

    @Keep
    @JsonName("sku")
    private ArrayList<String> sku;

    public final ArrayList<String> getId() {
        return this.id;
    }

    public final ArrayList<String> getSku() {
        return this.sku;
    }

    public final void setId(ArrayList<String> id) {
        this.id = id;
    }

    public final void setSku(ArrayList<String> sku) {
        this.sku = sku;
    }
}
