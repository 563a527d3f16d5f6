/*
 * Pairs one comment text with a vendor_id, both strings read from same-named JSON keys;
 * CartCommentBody holds a list of these. Both start null and the setters accept null.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class CartComment {
    @SerializedName("comment")
    @Keep
    private String comment;

    @SerializedName("vendor_id")
    @Keep
    private String vendor_id;

    public final String getComment() {
        return this.comment;
    }


    public final void setComment(String comment) {
        this.comment = comment;
    }


    public final String getVendor_id() {
        return this.vendor_id;
    }


    public final void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }
}
