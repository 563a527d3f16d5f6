/*
 * Function1 that receives a list of MagentoCategory items and discards it with no effect.
 */
package com.mh.cyratro.android.ui.shop.view

import com.mh.cyratro.android.data.model.magento.MagentoCategory

object CategoryListConsumer : Function1<ArrayList<MagentoCategory>, Unit> {
    override fun invoke(p1: ArrayList<MagentoCategory>) {

    }

}
