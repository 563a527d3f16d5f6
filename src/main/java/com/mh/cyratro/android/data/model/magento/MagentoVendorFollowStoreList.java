/*
 * Gson model for a list of followed vendor stores under the key "data"; getData returns null if
 * the list was never set.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoVendorFollowStoreList {
    @Keep
    private ArrayList<MagentoVendorFollowStore> data;

    public final ArrayList<MagentoVendorFollowStore> getData() {
        return data;
    }
}
