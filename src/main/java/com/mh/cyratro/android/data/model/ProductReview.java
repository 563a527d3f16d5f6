/*
 * Carries a product review: free-text detail, three Integer ratings and a list of ReviewGallery
 * entries, under snake_case keys. Code that creates one must use the five-argument constructor,
 * because there is no other. The ratings are boxed and nullable, and no range is enforced on them.
 */
package com.mh.cyratro.android.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductReview {

    @com.google.gson.annotations.SerializedName("detail")
    @androidx.annotation.Keep
    private String detail;

    @com.google.gson.annotations.SerializedName("merchant_rating")
    @androidx.annotation.Keep
    private Integer merchantRating;

    @com.google.gson.annotations.SerializedName("package_rating")
    @androidx.annotation.Keep
    private Integer packageRating;

    @com.google.gson.annotations.SerializedName("timing_rating")
    @androidx.annotation.Keep
    private Integer timingRating;

    /**
     * The field initializer creates an empty list, but the constructor then replaces it with its
     * non-null argument.
     */
    @com.google.gson.annotations.SerializedName("review_gallery")
    @androidx.annotation.Keep
    private ArrayList<ReviewGallery> reviewGallery = new ArrayList<>();

    /**
     * The arguments come in the order detail, package, timing, merchant, which differs from the
     * field order. Swapping two Integer ratings still compiles. Only reviewGallery passes through
     * Intrinsics.checkNotNullParameter.
     */
    public ProductReview(String detail, Integer packageRating, Integer timingRating, Integer merchantRating, ArrayList<ReviewGallery> reviewGallery) {
        // The check runs before any field is assigned, so a null gallery throws
        // NullPointerException and the constructor never completes.
        Intrinsics.checkNotNullParameter(reviewGallery, "reviewGallery");
        this.detail = detail;
        // For example, new ProductReview("Good", 5, 4, 3, list) gives packageRating 5,
        // timingRating 4 and merchantRating 3.
        this.packageRating = packageRating;
        this.timingRating = timingRating;
        this.merchantRating = merchantRating;
        this.reviewGallery = reviewGallery;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final Integer getMerchantRating() {
        return this.merchantRating;
    }

    public final Integer getPackageRating() {
        return this.packageRating;
    }

    public final ArrayList<ReviewGallery> getReviewGallery() {
        return this.reviewGallery;
    }

    public final Integer getTimingRating() {
        return this.timingRating;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final void setMerchantRating(Integer merchantRating) {
        this.merchantRating = merchantRating;
    }

    public final void setPackageRating(Integer packageRating) {
        this.packageRating = packageRating;
    }

    public final void setReviewGallery(ArrayList<ReviewGallery> reviewGallery) {
        Intrinsics.checkNotNullParameter(reviewGallery, "<set-?>");
        this.reviewGallery = reviewGallery;
    }

    public final void setTimingRating(Integer timingRating) {
        this.timingRating = timingRating;
    }
}
