/*
 * Asks for confirmation before copying the current plan, using a yes/no dialog whose localized
 * message has the plan name formatted in, with CopyLoginAction as the dialog's action.
 */
package com.mh.cyratro.android.ui.plan.view

import app.calendar.FontManager
import app.util.DialogHelper

class CopyConfirmAction(private val activity: PlanMainOverviewActivity) : () -> Unit {
    override fun invoke() {
        val message = String.format(
            FontManager.getLocalizedString(activity, "cyratro_plan_copy"),
            activity.travelPlan?.name
        )
        DialogHelper.showSimpleDialog(
            activity,
            message,
            null,
            "cyratro_yes",
            "cyratro_no",
            CopyLoginAction(activity)
        )
    }
}
