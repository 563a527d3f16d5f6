/*
 * Carries autocomplete results as two lists, vendors and products, read from the "vendorList" and
 * "productList" keys. Both lists start empty, so a response missing a key leaves an empty list.
 * The setters accept null, though, and an explicit JSON null also leaves the field null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MagentoSearchAutocomplete {

    @SerializedName("vendorList")
    @Keep
    private ArrayList<MagentoVendorList> vendorList = new ArrayList();

    @SerializedName("productList")
    @Keep
    private ArrayList<MagentoAutoSearchProductList> productList = new ArrayList();

    public final ArrayList<MagentoAutoSearchProductList> getProductList() {
        return productList;
    }

    public final ArrayList<MagentoVendorList> getVendorList() {
        return vendorList;
    }

    public final void setProductList(ArrayList<MagentoAutoSearchProductList> productList) {
        this.productList = productList;
    }

    public final void setVendorList(ArrayList<MagentoVendorList> vendorList) {
        this.vendorList = vendorList;
    }
}
