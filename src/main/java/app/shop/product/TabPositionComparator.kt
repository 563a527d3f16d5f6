/*
 * Orders tabs by ascending position value, using compareValues.
 */
package app.shop.product

import com.mh.cyratro.android.data.model.magento.MagentoTab

class TabPositionComparator : Comparator<MagentoTab> {

    override fun compare(a: MagentoTab, b: MagentoTab): Int = compareValues(a.position, b.position)
}
