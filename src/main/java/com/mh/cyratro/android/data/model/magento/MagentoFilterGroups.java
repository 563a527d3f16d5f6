/*
 * Wraps a list of MagentoFilters under the filters key; the list starts empty, so a missing key
 * gives an empty list, not null, unless setFilters(null) is called.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoFilterGroups {
    @Keep
    @SerializedName("filters")
    private List<MagentoFilters> filters = new ArrayList<>();

    public final List<MagentoFilters> getFilters() {
        return filters;
    }

    public final void setFilters(List<MagentoFilters> filters) {
        this.filters = filters;
    }
}
