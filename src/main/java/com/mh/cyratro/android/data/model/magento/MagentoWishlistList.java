/*
 * Wraps a list of wishlist entries. There is no setter, so data stays null until it is filled
 * reflectively.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoWishlistList {

    @Keep
    private ArrayList<MagentoWishlist> data;

    public final ArrayList<MagentoWishlist> getData() {
        return this.data;
    }
}
