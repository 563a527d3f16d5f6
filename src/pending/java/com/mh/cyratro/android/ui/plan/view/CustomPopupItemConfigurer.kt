package com.mh.cyratro.android.ui.plan.view

import com.mh.cyratro.android.R
import m5.b_2

/**
 * Hands the popup item its layout, EditCoverPopupBinder and ImagePickAction.
 */
class CustomPopupItemConfigurer(private val activity: PlanMainOverviewActivity) : (b_2.b_3) -> Unit {
    
    override fun invoke(customItem: b_2.b_3) {
        customItem.i(R.layout.layout_custom_popup_item)
        customItem.g(EditCoverPopupBinder(activity))
        customItem.f(ImagePickAction(activity))
    }
}
