/*
 * Reacts to a chosen MagentoOptions by updating every other SizeOptionView in the held list; the
 * position argument is passed through to updateSelection.
 */
package com.mh.cyratro.android.ui.shop.view

import app.cart.SizeOptionView
import com.mh.cyratro.android.data.model.magento.MagentoOptions

class OptionSelectionHandler(
    private val options: ArrayList<SizeOptionView>
) : Function2<MagentoOptions, Int, Unit> {
    override fun invoke(p1: MagentoOptions, p2: Int) {
        updateSelection(p1, p2)
    }

    private fun updateSelection(
        magentoOption: MagentoOptions,
        position: Int
    ) {

        // Views whose data label differs from the chosen label are marked viewSelected and updated
        // as not selected; null data counts as differing unless the chosen label is also null.
        options.forEach {
            if (it.data?.label != magentoOption.label) {
                it.viewSelected = true
                it.updateSelection(size = it, selected = false)
            }
        }

    }
}
