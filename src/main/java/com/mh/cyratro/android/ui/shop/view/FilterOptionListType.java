/*
 * Captures the generic list type so Gson can decode a JSON array of filter options.
 */
package com.mh.cyratro.android.ui.shop.view;

import com.mh.cyratro.android.data.model.magento.MagentoFilterOptions;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FilterOptionListType extends TypeToken<List<? extends MagentoFilterOptions>> {
    FilterOptionListType() {}
}
