/*
 * Orders MagentoProductHighlight values by ascending priority using compareValues, so a lower
 * priority sorts first.
 */
package com.mh.cyratro.android.ui.shop.view

import com.mh.cyratro.android.data.model.magento.MagentoProductHighlight

class ProductHighlightPriorityComparator : Comparator<MagentoProductHighlight> {
    override fun compare(a: MagentoProductHighlight, b: MagentoProductHighlight): Int {
        return compareValues(a.priority, b.priority)
    }
}
