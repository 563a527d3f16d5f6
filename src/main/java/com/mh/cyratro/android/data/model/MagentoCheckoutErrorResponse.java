/*
 * Describes a checkout error on top of CyratroBaseModel: one invalid cart item, a SKU string and a
 * list of failed cart items, read from the JSON keys Invalid_Item, SKU and Failed.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.mh.cyratro.android.data.model.magento.MagentoCart;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import java.util.ArrayList;
import java.util.List;

public final class MagentoCheckoutErrorResponse extends CyratroBaseModel {

    @Keep
    @SerializedName(value = "Invalid_Item")
    private MagentoCart invalidItem;

    public final MagentoCart getInvalidItem() {
        return this.invalidItem;
    }

    public final void setInvalidItem(MagentoCart magentoCart) {
        this.invalidItem = magentoCart;
    }

    @Keep
    @SerializedName(value = "SKU")
    private String SKU;

    public final String getSKU() {
        return this.SKU;
    }

    public final void setSKU(String str) {
        this.SKU = str;
    }

    /**
     * Starts as an empty ArrayList, so getFailed returns an empty list rather than null when the
     * key is absent; setFailed stores the given list without copying, null included.
     */
    @Keep
    @SerializedName(value = "Failed")
    private List<MagentoCart> failed = new ArrayList<>();

    public final List<MagentoCart> getFailed() {
        return this.failed;
    }

    public final void setFailed(List<MagentoCart> list) {
        this.failed = list;
    }
}
