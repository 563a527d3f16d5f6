/*
 * Handles a failed plan load by hiding the progress bar and choosing a dialog from the error code.
 */
package com.mh.cyratro.android.ui.plan.view

import com.mh.mobileapp.cyratro.data.model.TravelPlanError
import app.calendar.FontManager
import app.util.DialogHelper
import app.util.PassengerSessionGuard

class PlanErrorCallback(private val activity: PlanMainOverviewActivity) : (TravelPlanError) -> Unit {
    
    override fun invoke(error: TravelPlanError) {
        // Returning early keeps dialogs off an activity that is going away, and the progress bar
        // is left untouched.
        if (activity.isFinishing) return
        activity.hideProgressBar()
        when (error.errorCode) {
            1009 -> activity.showTripMatesOnlyDialog()
            // A logged-in user is offered the invitation, with "Plan" and "Someone" used when the
            // error data or its fields are null; a logged-out user gets the same trip-mates-only
            // dialog as code 1009.
            1010 -> {
                if (PassengerSessionGuard.INSTANCE.checkLoginState(activity, false, false, null, false, null, null)) {
                    val planName = error.data?.planName ?: "Plan"
                    val organizerName = error.data?.organizerName ?: "Someone"
                    activity.showInvitationDialog(planName, organizerName)
                } else {
                    activity.showTripMatesOnlyDialog()
                }
            }
            else -> {
                // Any other code shows the privacy dialog with FinishActivityAction as its action,
                // so the overview closes.
                DialogHelper.showSimpleDialog(
                    activity,
                    FontManager.getLocalizedString(
                        activity,
                        "cyratro_privacy_setting"
                    ),
                    FontManager.getLocalizedString(
                        activity,
                        "cyratro_plan_tripmates_only_msg"
                    ),
                    FontManager.getLocalizedString(activity, "label_ok"),
                    null,
                    FinishActivityAction(activity)
                )
            }
        }
    }
}
