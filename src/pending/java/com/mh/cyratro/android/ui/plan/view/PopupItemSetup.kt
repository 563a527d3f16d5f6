package com.mh.cyratro.android.ui.plan.view

import com.mh.cyratro.android.R
import m5.b_2

/**
 * An object that applies a specific setup to a custom menu item.
 *
 * @property activity The PlanMainOverviewActivity instance.
 */
class PopupItemSetup(private val activity: PlanMainOverviewActivity) :
    (b_2.b_3) -> Unit {

    /**
     * Uses the same popup item layout as ShareItemSetup; only the view binder and the action
     * passed here differ.
     */
    override operator fun invoke(customItem: b_2.b_3) {
        // Use the custom layout for the popup item.
        customItem.i(R.layout.layout_custom_popup_item)

        // Set the view binder for the custom item, to handle inflated view widgets.
        customItem.g(CopyPopupBinder(activity))

        // Set the action callback for the custom item.
        customItem.f(CopyConfirmAction(activity))
    }
}
