package com.mh.cyratro.android.ui.plan.view

import app.util.CyratroConstants.PlanVisibility

/**
 * Callback for updating the visibility icon based on the plan's stored visibility.
 */
class VisibilityIconUpdater(private val activity: PlanMainOverviewActivity) :
    (String) -> Unit {

    /**
     * The argument is ignored. The icon comes from the stored visibility and is left unchanged
     * when nothing matches.
     */
    override operator fun invoke(p1: String) {
        PlanVisibility.values()
            .forEach {
                if (it.slug == activity.travelPlan?.visibility) {
                    activity.binding.actionRight.setImageResource(it.iconRes)
                }
            }
    }
}
