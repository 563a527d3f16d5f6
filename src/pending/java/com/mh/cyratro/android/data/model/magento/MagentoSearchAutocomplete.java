package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Both lists start empty, so the getters return empty rather than null until a setter runs.
 */
@Keep
public final class MagentoSearchAutocomplete {

    @c_2("vendorList")
    @Keep
    private ArrayList<MagentoVendorList> vendorList = new ArrayList();

    @c_2("productList")
    @Keep
    private ArrayList<MagentoAutoSearchProductList> productList = new ArrayList();

    public final ArrayList<MagentoAutoSearchProductList> getProductList() {
        return productList;
    }

    public final ArrayList<MagentoVendorList> getVendorList() {
        return vendorList;
    }

    /**
     * Stores the argument as given, null included, and the getter returns that same list.
     */
    public final void setProductList(ArrayList<MagentoAutoSearchProductList> productList) {
        this.productList = productList;
    }

    public final void setVendorList(ArrayList<MagentoVendorList> vendorList) {
        this.vendorList = vendorList;
    }
}
