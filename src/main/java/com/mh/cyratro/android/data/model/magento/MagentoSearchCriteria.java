/*
 * Describes paging, filtering and sorting for a search: page number, page size, filter groups and
 * sort orders, each under its snake_case JSON key. MagentoSalesOrder and MagentoSearchList each
 * hold one of these.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MagentoSearchCriteria {

    /**
     * Boxed so it can be null, and it starts at 0 when the key is missing.
     */
    @SerializedName("current_page")
    @Keep
    private Integer currentPage = 0;

    @SerializedName("filter_groups")
    @Keep
    private ArrayList<MagentoFilterGroups> filterGroups = new ArrayList();

    @SerializedName("page_size")
    @Keep
    private Integer pageSize = 0;

    @SerializedName("sort_orders")
    @Keep
    private List<MagentoSortOrders> sortOrders = new ArrayList<>();

    public final Integer getCurrentPage() {
        return currentPage;
    }

    public final ArrayList<MagentoFilterGroups> getFilterGroups() {
        return filterGroups;
    }

    public final Integer getPageSize() {
        return pageSize;
    }

    public final List<MagentoSortOrders> getSortOrders() {
        return sortOrders;
    }

    public final void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * The null check guards only these setters. Gson writes fields directly, so a JSON null can
     * still leave the list null.
     */
    public final void setFilterGroups(ArrayList<MagentoFilterGroups> filterGroups) {
        Intrinsics.checkNotNullParameter(filterGroups, "<set-?>");

        this.filterGroups = filterGroups;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSortOrders(List<MagentoSortOrders> sortOrders) {
        Intrinsics.checkNotNullParameter(sortOrders, "<set-?>");

        this.sortOrders = sortOrders;
    }
}
