/*
 * Starts the plan search only when the login check passes, handing LoginCopyCallback to that check
 * as its callback.
 */
package com.mh.cyratro.android.ui.plan.view

import app.util.PassengerSessionGuard

class CopyLoginAction(private val activity: PlanMainOverviewActivity) : () -> Unit {
    override fun invoke() {
        if (PassengerSessionGuard.INSTANCE.checkLoginState(
                activity, true, false, null, false,
                LoginCopyCallback(activity), null
            )
        ) {
            activity.startPlanSearch()
        }
    }
}
