package com.mh.cyratro.android.ui.plan.view

import com.mh.cyratro.android.data.model.PlanCreateRequest
import com.mh.mobileapp.cyratro.data.model.PlanCreateBody
import app.util.CyratroConstants.PlanVisibility

/**
 * A callback that handles the selection of a visibility option.
 * When a visibility option is selected, this class updates the visibility icon and sends the new visibility for the plan.
 */
class VisibilitySelectedHandler(private val activity: PlanMainOverviewActivity) :
    (String) -> Unit {

    /**
     * The icon changes before the request is sent, so the new choice shows at once.
     * VisibilityIconUpdater, the last callback, reapplies it from the stored visibility.
     */
    override operator fun invoke(selectedValue: String) {
        // Update the visibility icon based on the selected option
        PlanVisibility.values()
            .forEach {
                if (it.slug == selectedValue) {
                    activity.binding.actionRight.setImageResource(it.iconRes)
                }
            }

        // Create a plan request with the selected visibility option
        val request = PlanCreateRequest()
        // Only visibility is set on the request body.
        request.plan = PlanCreateBody()
        request.plan?.visibility = selectedValue

        // Send the request for this plan using the travel plan view model
        activity.travelPlanViewModel.updatePlan(
            activity, activity.planId ?: "", request,
            ApplyVisibilityTint(activity, selectedValue),
            VisibilityIconUpdater(activity)
        )
    }
}
