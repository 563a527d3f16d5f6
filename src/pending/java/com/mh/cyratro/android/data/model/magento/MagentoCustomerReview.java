package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;

@Keep
public final class MagentoCustomerReview {
    @c_2("aggregated_ratings")
    @Keep
    private MagentoAggregatedRating aggregatedRatings;

    /**
     * items starts empty, and getItems returns the live list.
     */
    @c_2("items")
    @Keep
    private ArrayList<MagentoItems> items = new ArrayList<>();

    @c_2("rating_summary")
    @Keep
    private double ratingSummary;

    /**
     * reviewCount is boxed and may be null. totalCount and ratingSummary are primitives that
     * default to 0 and 0.0. Check reviewCount for null before unboxing it.
     */
    @c_2("review_count")
    @Keep
    private Integer reviewCount;

    @c_2("search_criteria")
    private MagentoSearchCriteria searchCriteria = new MagentoSearchCriteria();

    @c_2("total_count")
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

    public final void setItems(ArrayList<MagentoItems> items) {
        m_2.j(items, "<set-?>");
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
