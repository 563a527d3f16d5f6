package com.mh.cyratro.android.ui.plan.view

import com.mh.cyratro.android.R
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder

/**
 * An object that applies a specific setup to a custom menu item.
 *
 * @property activity The PlanMainOverviewActivity instance.
 */
class PopupItemSetup(private val activity: PlanMainOverviewActivity) :
    (MaterialPopupMenuBuilder.CustomItemHolder) -> Unit {

    /**
     * Uses the same popup item layout as ShareItemSetup; only the view binder and the action
     * passed here differ.
     */
    override operator fun invoke(customItem: MaterialPopupMenuBuilder.CustomItemHolder) {
        // Use the custom layout for the popup item.
        customItem.layoutResId = (R.layout.layout_custom_popup_item)

        // Set the view binder for the custom item, to handle inflated view widgets.
        customItem.viewBoundCallback = (CopyPopupBinder(activity))

        // Set the action callback for the custom item.
        customItem.callback = (CopyConfirmAction(activity))
    }
}
