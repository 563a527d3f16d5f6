/*
 * Wraps a list of categories that Gson fills from the key data. With no setter and no default,
 * getData returns null until Gson fills it.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoCategoryList {
    @Keep
    private ArrayList<MagentoCategory> data;

    public final ArrayList<MagentoCategory> getData() {
        return data;
    }
}
