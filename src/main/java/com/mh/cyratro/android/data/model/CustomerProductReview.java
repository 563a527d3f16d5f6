/*
 * Nests a ProductReview under the "review" key. The constructor takes the review directly, and the
 * setter can replace it afterwards.
 */
package com.mh.cyratro.android.data.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public final class CustomerProductReview {
    @SerializedName("review")
    @Keep
    private ProductReview review;

    public CustomerProductReview(ProductReview review) {
        this.review = review;
    }

    public final ProductReview getReview() {
        return this.review;
    }

    public final void setReview(ProductReview review) {
        this.review = review;
    }
}
