/*
 * Groups CartComment entries with an order_id into one JSON body, such as
 * {"comment":[{"comment":"a","vendor_id":"1"}],"order_id":"9"}. The comment list starts empty and
 * its setter rejects null, while order_id starts null and accepts null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class CartCommentBody {
    @SerializedName("comment")
    @Keep
    private ArrayList<CartComment> comment = new ArrayList<>();

    @SerializedName("order_id")
    @Keep
    private String order_id;

    public final ArrayList<CartComment> getComment() {
        return this.comment;
    }

    public final void setComment(ArrayList<CartComment> comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
