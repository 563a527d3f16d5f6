/*
 * Sets up a custom popup-menu item: layout_custom_popup_item is inflated, EditCoverPopupBinder
 * fills that view, and ImagePickAction runs when the item is chosen.
 */
package com.mh.cyratro.android.ui.plan.view

import com.mh.cyratro.android.R
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder

class CustomPopupItemConfigurer(private val activity: PlanMainOverviewActivity) : (MaterialPopupMenuBuilder.CustomItemHolder) -> Unit {
    
    override fun invoke(customItem: MaterialPopupMenuBuilder.CustomItemHolder) {
        customItem.layoutResId = (R.layout.layout_custom_popup_item)
        customItem.viewBoundCallback = (EditCoverPopupBinder(activity))
        customItem.callback = (ImagePickAction(activity))
    }
}
