package com.mh.cyratro.android.ui.plan.view

import app.util.PassengerSessionGuard

class CopyLoginAction(private val activity: PlanMainOverviewActivity) : () -> Unit {
    override fun invoke() {
        // The search runs only when checkLoginState returns true. Otherwise LoginCopyCallback
        // handles the login result.
        if (PassengerSessionGuard.checkLoginState(
                activity,
                loginCallback = LoginCopyCallback(activity)
            )
        ) {
            PlanMainOverviewActivity.runPlanSearch(activity)
        }
    }
}
