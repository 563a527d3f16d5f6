/*
 * Wraps a list of banners under the JSON key data. The list starts empty and has no setter, so
 * callers change it through the list the getter returns.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoBannerList {
    @Keep
    private final ArrayList<MagentoBanner> data = new ArrayList<>();

    public final ArrayList<MagentoBanner> getData() {
        return this.data;
    }
}
