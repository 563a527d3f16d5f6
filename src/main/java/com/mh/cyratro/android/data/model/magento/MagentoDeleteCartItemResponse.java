/*
 * Holds the result of removing cart items: the SKUs reported as deleted and a count under
 * "ItemDeleted".
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoDeleteCartItemResponse {
    /**
     * Starts as an empty list, and its setter refuses null.
     */
    @SerializedName("DeletedSKU")
    @Keep
    private List<String> deletedSKU = new ArrayList<>();

    /**
     * Starts at 0 rather than null, but it is a boxed Integer and setItemDeleted accepts null, so
     * callers should still check before unboxing.
     */
    @SerializedName("ItemDeleted")
    @Keep
    private Integer itemDeleted = 0;

    public final List<String> getDeletedSKU() {
        return this.deletedSKU;
    }

    public final Integer getItemDeleted() {
        return this.itemDeleted;
    }

    public final void setDeletedSKU(List<String> deletedSKU) {
        Intrinsics.checkNotNullParameter(deletedSKU, "<set-?>");
        this.deletedSKU = deletedSKU;
    }

    public final void setItemDeleted(Integer itemDeleted) {
        this.itemDeleted = itemDeleted;
    }
}
