/*
 * Holds the integer ids listed under the JSON key storeId. The list starts empty and setStoreId
 * rejects null, so getStoreId is non-null after construction.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class AllowedLink {
    @SerializedName("storeId")
    private List<Integer> storeId = new ArrayList<>();

    public final List<Integer> getStoreId() {
        return this.storeId;
    }


    public final void setStoreId(List<Integer> storeId) {
        Intrinsics.checkNotNullParameter(storeId, "<set-?>");
        this.storeId = storeId;
    }
}
