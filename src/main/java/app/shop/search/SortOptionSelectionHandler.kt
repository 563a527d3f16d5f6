/*
 * Applies a sort choice from SortBottomSheet to the fragment. The label is mapped to a sort field,
 * a direction and a price-order flag. filterBuilder is then rebuilt from the filter history plus a
 * sort segment, and the search is restarted.
 */
package app.shop.search

import app.util.AppConfig

class SortOptionSelectionHandler(val fragment: ShopSearchFragment) : SortBottomSheet.SortListener {

    override fun onSortChanged(sortByData: String) {
        fragment.defaultSortField = sortByData
        // Labels other than these five leave the field, direction and price flag unchanged, but
        // the filter string is still rebuilt.
        when (sortByData) {
            "popularity" -> {
                fragment.sortField = "popular"
                fragment.sortDirection = "desc"
                fragment.priceSortAscending = false
            }
            "Newest" -> {
                fragment.sortField = "published_at"
                fragment.sortDirection = "desc"
                fragment.priceSortAscending = false
            }
            "Highest Price" -> {
                fragment.sortField = "price"
                fragment.sortDirection = "desc"
                fragment.priceSortAscending = false
            }
            "Lowest Price" -> {
                fragment.priceSortAscending = true
                fragment.sortField = "price"
                fragment.sortDirection = " asc ".trim()
            }
            "Highest Rating" -> {
                fragment.sortField = "rating"
                fragment.sortDirection = "desc"
                fragment.priceSortAscending = false
            }
        }

        // Rebuilt from scratch each time: for "Newest" it becomes history text + sortParamPrefix +
        // "Newest" + "|" + sortKey + ":" + selectedCategory.
        fragment.filterBuilder.clear()
        fragment.filterBuilder.append(fragment.filterHistoryBuilder.toString())
        fragment.filterBuilder.append(AppConfig.sortParamPrefix + sortByData)
            .append("|").append(AppConfig.sortKey).append(":")
            .append(fragment.selectedCategory)

        fragment.isFilterForBrand = true
        fragment.resetSearch()
    }
}
