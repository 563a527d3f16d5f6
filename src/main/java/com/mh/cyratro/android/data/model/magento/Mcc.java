package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class Mcc {

    /**
     * Both id lists start empty, and their setters pass the argument through Intrinsics.checkNotNullParameter. promotionPage
     * starts as a new PromotionPage, but its setter stores any value, null included.
     */
    @SerializedName("category")
    private List<Integer> category = new ArrayList<>();

    @SerializedName("productID")
    private List<Integer> productID = new ArrayList<>();

    @SerializedName("promotionPage")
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
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setProductID(List<Integer> productID) {
        Intrinsics.checkNotNullParameter(productID, "<set-?>");
        this.productID = productID;
    }

    public final void setPromotionPage(PromotionPage promotionPage) {
        this.promotionPage = promotionPage;
    }
}
