/*
 * String callback that hides the section title view; the received string is ignored.
 */
package com.mh.cyratro.android.ui.plan.view

import android.view.View

class HideBannerHandler(private val activity: PlanMainOverviewActivity) :
    (String) -> Unit {

    override fun invoke(p1: String) {
        activity.binding.sectionTitleBinding.root.visibility = View.GONE
    }
}
