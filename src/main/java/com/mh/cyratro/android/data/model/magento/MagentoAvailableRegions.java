/*
 * Read-only region record that Gson fills from one JSON region entry; with no setters, the three
 * getters return what the response held, or null for a key it left out.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One region of a MagentoCountry (JSON "available_regions" entries: id, code, name).
 */
public final class MagentoAvailableRegions {
    @Keep
    @SerializedName("id")
    private String id;

    @Keep
    @SerializedName("code")
    private String code;

    @Keep
    @SerializedName("name")
    private String name;

    public final String getId() {
        return this.id;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }
}
