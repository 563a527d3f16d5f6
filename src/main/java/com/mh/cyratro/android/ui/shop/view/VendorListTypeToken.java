/*
 * Gives Gson the full generic list type so JSON arrays deserialize into MagentoVendor elements.
 */
package com.mh.cyratro.android.ui.shop.view;

import com.mh.cyratro.android.data.model.magento.MagentoVendor;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VendorListTypeToken extends TypeToken<List<? extends MagentoVendor>> {
    VendorListTypeToken() {}
}
