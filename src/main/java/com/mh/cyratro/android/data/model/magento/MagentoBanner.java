/*
 * Models a banner record with an id, title, identifier and status plus a list of entries typed
 * MagentoOrderItem, each mapped by Gson to its JSON key.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class MagentoBanner {
    @SerializedName("id")
    @Keep
    private Integer id;

    @SerializedName("title")
    @Keep
    private String title;

    @SerializedName("identifier")
    @Keep
    private String identifier;

    /**
     * Status is a boxed Integer, so a status missing from the JSON stays null; this class gives
     * its values no meaning.
     */
    @SerializedName("status")
    @Keep
    private Integer status;

    @Keep
    @SerializedName("items")
    private ArrayList<MagentoOrderItem> items;

    /**
     * Starts items as an empty list, so a banner built here, or parsed with no items key, has an
     * empty list rather than null; setItems can still replace it with null.
     */
    public MagentoBanner() {
        this.items = new ArrayList<MagentoOrderItem>();
    }

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final ArrayList<MagentoOrderItem> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<MagentoOrderItem> items) {
        this.items = items;
    }
}
