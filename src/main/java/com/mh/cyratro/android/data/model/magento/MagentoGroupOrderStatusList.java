/*
 * Wraps a list of group order statuses; with no setter or initializer, data stays null unless
 * filled by reflection.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoGroupOrderStatusList {
    @Keep
    private ArrayList<MagentoGroupOrderStatus> data;

    /**
     * Get data
     */
    public final ArrayList<MagentoGroupOrderStatus> getData() {
        return data;
    }
}
