/*
 * Carries two lists of integer ids from a promotion-page response, catalog ids and cart ids, each
 * starting empty so an omitted key reads as an empty list.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * object response for promotion page
 */

@Keep
public final class PromotionPage {
    /**
     * The Java name catalogID differs from the JSON key "catalogId"; the annotation keeps the
     * mapping if the field is renamed.
     */
    @SerializedName("catalogId")
    private List<Integer> catalogID = new ArrayList<>();

    @SerializedName("cartId")
    private List<Integer> cartId = new ArrayList<>();

    public final List<Integer> getCartId() {
        return cartId;
    }

    public final List<Integer> getCatalogID() {
        return catalogID;
    }

    public final void setCartId(List<Integer> cartId) {
        this.cartId = cartId;
    }

    public final void setCatalogID(List<Integer> catalogID) {
        this.catalogID = catalogID;
    }
}
