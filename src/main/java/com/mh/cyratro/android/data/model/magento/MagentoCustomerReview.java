/*
 * Holds a review listing as Gson reads it from JSON: the review items, aggregated ratings, a
 * rating summary, two counts and the search criteria used. The accessors read and write fields
 * without checks, except that setItems refuses null. Default values differ by field type, so
 * "missing" looks different from field to field.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoCustomerReview {
    @SerializedName("aggregated_ratings")
    @Keep
    private MagentoAggregatedRating aggregatedRatings;

    @SerializedName("items")
    @Keep
    private ArrayList<MagentoItems> items = new ArrayList<>();

    /**
     * As a primitive double it starts at 0.0, so an absent summary cannot be told apart from a
     * real zero.
     */
    @SerializedName("rating_summary")
    @Keep
    private double ratingSummary;

    /**
     * Boxed Integer, so unlike totalCount it can be null when no count was given; unboxing it
     * without a null check would throw.
     */
    @SerializedName("review_count")
    @Keep
    private Integer reviewCount;

    @SerializedName("search_criteria")
    private MagentoSearchCriteria searchCriteria = new MagentoSearchCriteria();

    /**
     * Primitive int, so it starts at 0 when absent.
     */
    @SerializedName("total_count")
    @Keep
    private int totalCount;

    public final MagentoAggregatedRating getAggregatedRatings() {
        return this.aggregatedRatings;
    }

    public final ArrayList<MagentoItems> getItems() {
        return this.items;
    }

    public final double getRatingSummary() {
        return this.ratingSummary;
    }

    public final Integer getReviewCount() {
        return this.reviewCount;
    }

    public final MagentoSearchCriteria getSearchCriteria() {
        return this.searchCriteria;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void setAggregatedRatings(MagentoAggregatedRating aggregatedRatings) {
        this.aggregatedRatings = aggregatedRatings;
    }

    /**
     * Throws on null; the list is stored as passed, not copied.
     */
    public final void setItems(ArrayList<MagentoItems> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void setRatingSummary(double ratingSummary) {
        this.ratingSummary = ratingSummary;
    }

    public final void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public final void setSearchCriteria(MagentoSearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
