/*
 * Holds a product search result: the matching products, a minimum and maximum price, filter option
 * labels, the criteria used and the total count. Gson fills it from JSON. The lists start empty,
 * while the boxed numbers and the criteria stay null when their keys are missing.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoSearchList {

    @SerializedName("items")
    @Keep
    private List<MagentoProduct> items = new ArrayList<>();

    /**
     * Boxed Integer, so callers must check for null before unboxing, because unboxing a missing
     * value throws NullPointerException.
     */
    @SerializedName("max_price")
    @Keep
    private Integer maxPrice;

    @SerializedName("min_price")
    @Keep
    private Integer minPrice;

    @SerializedName("filter_options")
    @Keep
    private List<String> filterOptions = new ArrayList<>();

    @SerializedName("search_criteria")
    @Keep
    private MagentoSearchCriteria searchCriteria;

    /**
     * Unlike the int count in MagentoSalesOrder, this one is boxed and is null rather than 0 when
     * absent.
     */
    @SerializedName("total_count")
    @Keep
    private Integer totalCount;

    public final List<String> getFilterOptions() {
        return filterOptions;
    }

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

    /**
     * Rejects null from callers, though Gson can still store a JSON null directly in the field.
     */
    public final void setFilterOptions(List<String> filterOptions) {
        Intrinsics.checkNotNullParameter(filterOptions, "<set-?>");

        this.filterOptions = filterOptions;
    }

    public final void setItems(List<MagentoProduct> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");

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
