/*
 * Holds one vendor tab read from JSON: an id, a name, a product count and a URL key. Each is bound
 * to its JSON key and reached through plain getters and setters that do no checks.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoVendorTab {

    @SerializedName("id")
    @Keep
    private String id;

    @SerializedName("name")
    @Keep
    private String name;

    /**
     * product_count is a primitive int, so it reads 0 when the key is absent, never null. A
     * missing count therefore cannot be told apart from a count of zero.
     */
    @SerializedName("product_count")
    @Keep
    private int product_count;

    @SerializedName("url_key")
    @Keep
    private String url_key;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getProduct_count() {
        return this.product_count;
    }

    public final String getUrl_key() {
        return this.url_key;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public final void setUrl_key(String url_key) {
        this.url_key = url_key;
    }
}
