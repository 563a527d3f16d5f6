package com.mh.cyratro.android.data.model.magento;

import ad.c_2;

import androidx.annotation.Keep;

import gl.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging and sorting options for a search.
 */
@Keep
public final class MagentoSearchCriteria {

    /**
     * Boxed Integer starting at 0. It becomes null only if null is passed to the setter.
     */
    @c_2("current_page")
    @Keep
    private Integer currentPage = 0;

    /**
     * Starts empty. The getter returns the live list, so changes made through it alter this
     * object.
     */
    @c_2("filter_groups")
    @Keep
    private ArrayList<MagentoFilterGroups> filterGroups = new ArrayList();

    /**
     * Like currentPage, this starts at 0 and can be set to null.
     */
    @c_2("page_size")
    @Keep
    private Integer pageSize = 0;

    @c_2("sort_orders")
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

    /**
     * The paging setters accept null without checks.
     */
    public final void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public final void setFilterGroups(ArrayList<MagentoFilterGroups> filterGroups) {
        m_2.j(filterGroups, "<set-?>");

        this.filterGroups = filterGroups;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSortOrders(List<MagentoSortOrders> sortOrders) {
        m_2.j(sortOrders, "<set-?>");

        this.sortOrders = sortOrders;
    }
}
