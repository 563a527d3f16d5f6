/*
 * Function1 that accepts a MagentoProduct and does nothing with it.
 */
package com.mh.cyratro.android.ui.shop.view

import com.mh.cyratro.android.data.model.magento.MagentoProduct

object ProductConsumer : Function1<MagentoProduct, Unit> {
    override fun invoke(p1: MagentoProduct) {

    }
}
