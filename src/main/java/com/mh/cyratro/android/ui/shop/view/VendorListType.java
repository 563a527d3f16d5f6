/*
 * Captures the generic list type so Gson can decode a JSON array of vendors.
 */
package com.mh.cyratro.android.ui.shop.view;

import com.mh.cyratro.android.data.model.magento.MagentoVendor;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VendorListType extends TypeToken<List<? extends MagentoVendor>> {
    VendorListType() {}
}
