package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class Mcc {

    /**
     * Both id lists start empty, and their setters pass the argument through m_2.j. promotionPage
     * starts as a new PromotionPage, but its setter stores any value, null included.
     */
    @c_2("category")
    private List<Integer> category = new ArrayList<>();

    @c_2("productID")
    private List<Integer> productID = new ArrayList<>();

    @c_2("promotionPage")
    private PromotionPage promotionPage = new PromotionPage();

    public final List<Integer> getCategory() {
        return this.category;
    }

    public final List<Integer> getProductID() {
        return this.productID;
    }

    public final PromotionPage getPromotionPage() {
        return this.promotionPage;
    }

    public final void setCategory(List<Integer> category) {
        m_2.j(category, "<set-?>");
        this.category = category;
    }

    public final void setProductID(List<Integer> productID) {
        m_2.j(productID, "<set-?>");
        this.productID = productID;
    }

    public final void setPromotionPage(PromotionPage promotionPage) {
        this.promotionPage = promotionPage;
    }
}
