/*
 * Holds one page of order results as Gson reads it from JSON: the order items, the search criteria
 * that produced them, and the total match count. Each field maps to the snake_case key named in
 * its annotation, and @Keep stops shrinking from renaming the fields, which would break that
 * mapping.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoSalesOrder {

    @SerializedName("items")
    @Keep
    private List<? extends MagentoOrderItem> items = new ArrayList<>();

    @SerializedName("search_criteria")
    @Keep
    private MagentoSearchCriteria searchCriteria;

    @SerializedName("total_count")
    @Keep
    private int totalCount;

    /**
     * Returns the stored list itself through an unchecked cast, not a copy, so edits through it
     * change this object.
     */
    public final List<MagentoOrderItem> getItems() {
        return (List<MagentoOrderItem>) items;
    }

    public final MagentoSearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final void setItems(List<? extends MagentoOrderItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");

        this.items = items;
    }

    public final void setSearchCriteria(MagentoSearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
