/*
 * Holds a product rating and its rating count, both kept as the strings received under "rating"
 * and "rating_count".
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public final class MagentoRating {

    /**
     * Both fields are null when absent and must be parsed before numeric use; nothing here checks
     * that they hold numbers.
     */
    @Keep
    @SerializedName("rating")
    private String rating;

    @Keep
    @SerializedName("rating_count")
    private String ratingCount;

    public final String getRating() {
        return this.rating;
    }

    public final String getRatingCount() {
        return this.ratingCount;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }
}
