/*
 * Request wrapper that sends an order item under the JSON key review. It starts with a new empty
 * item, and its setter rejects null through Kotlin's parameter check, so the setter never leaves
 * it null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MagentoPostReview {

    @SerializedName("review")
    @Keep
    private MagentoOrderItem review = new MagentoOrderItem();

    public final MagentoOrderItem getReview() {
        return review;
    }

    public final void setReview(MagentoOrderItem magentoOrderItem) {
        Intrinsics.checkNotNullParameter(magentoOrderItem, "<set-?>");
        this.review = magentoOrderItem;
    }
}
