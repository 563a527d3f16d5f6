/*
 * Sets up the share entry of the plan popup menu on the common popup item layout.
 */
package com.mh.cyratro.android.ui.plan.view

import com.mh.cyratro.android.R
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder

class ShareItemSetup(private val activity: PlanMainOverviewActivity) :
    (MaterialPopupMenuBuilder.CustomItemHolder) -> Unit {

    override operator fun invoke(customItem: MaterialPopupMenuBuilder.CustomItemHolder) {
        // Layout, view binder and click callback of the share item.
        customItem.layoutResId = (R.layout.layout_custom_popup_item)
        // The binder fills in the share title and icon; tapping runs OpenShopItineraryAction,
        // which shares the itinerary link.
        customItem.viewBoundCallback = (ShareItemViewBinder(activity))
        customItem.callback = (OpenShopItineraryAction(activity))
    }
}
