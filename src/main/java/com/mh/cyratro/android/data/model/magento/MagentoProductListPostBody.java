/*
 * Request body carrying lists of product ids and skus, which Gson writes under the keys "id" and
 * "sku".
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoProductListPostBody {

    /**
     * Both lists start null, and Gson's default settings leave null fields out of the written
     * JSON, so a body with only skus set sends no id key.
     */
    @Keep
    @SerializedName("id")
    private ArrayList<String> id;

    @Keep
    @SerializedName("sku")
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
