package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

@Keep
public final class MagentoPostReview {

    /**
     * Starts as a new MagentoOrderItem, so getReview() is non-null on a fresh instance.
     */
    @c_2("review")
    @Keep
    private MagentoOrderItem review = new MagentoOrderItem();

    public final MagentoOrderItem getReview() {
        return review;
    }

    public final void setReview(MagentoOrderItem magentoOrderItem) {
        m_2.j(magentoOrderItem, "<set-?>");
        this.review = magentoOrderItem;
    }
}
