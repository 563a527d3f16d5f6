package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One search result page: products, price bounds, filter options and the criteria used.
 */
@Keep
public final class MagentoSearchList {

    @c_2("items")
    @Keep
    private List<MagentoProduct> items = new ArrayList<>();

    /**
     * maxPrice and minPrice have no default, so both read null until set. Check for null before
     * unboxing them.
     */
    @c_2("max_price")
    @Keep
    private Integer maxPrice;

    @c_2("min_price")
    @Keep
    private Integer minPrice;

    /**
     * Starts empty rather than null.
     */
    @c_2("filter_options")
    @Keep
    private List<String> filterOptions = new ArrayList<>();

    @c_2("search_criteria")
    @Keep
    private MagentoSearchCriteria searchCriteria;

    /**
     * A boxed Integer with no default, so it reads null until set, unlike the int totalCount in
     * MagentoSalesOrder.
     */
    @c_2("total_count")
    @Keep
    private Integer totalCount;

    public final List<String> getFilterOptions() {
        return filterOptions;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<MagentoProduct> getItems() {
        return items;
    }

    public final Integer getMaxPrice() {
        return maxPrice;
    }

    public final Integer getMinPrice() {
        return minPrice;
    }

    public final MagentoSearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public final Integer getTotalCount() {
        return totalCount;
    }

    public final void setFilterOptions(List<String> filterOptions) {
        m_2.j(filterOptions, "<set-?>");

        this.filterOptions = filterOptions;
    }

    public final void setItems(List<MagentoProduct> items) {
        m_2.j(items, "<set-?>");

        this.items = items;
    }

    public final void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public final void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public final void setSearchCriteria(MagentoSearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
