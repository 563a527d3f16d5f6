package com.mh.cyratro.android.ui.plan.view

import com.mh.cyratro.android.R
import m5.b_2

/**
 * The share entry reuses PopupItemSetup's layout; the action sends the plan's shop link as text.
 */
class ShareItemSetup(private val activity: PlanMainOverviewActivity) :
    (b_2.b_3) -> Unit {

    override operator fun invoke(customItem: b_2.b_3) {
        // Layout, view binder and click callback of the share item.
        customItem.i(R.layout.layout_custom_popup_item)
        customItem.g(ShareItemViewBinder(activity))
        customItem.f(OpenShopItineraryAction(activity))
    }
}
