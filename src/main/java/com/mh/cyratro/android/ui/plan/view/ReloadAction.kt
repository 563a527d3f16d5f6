/*
 * Callback that only refreshes the activity's calendar button when invoked.
 */
package com.mh.cyratro.android.ui.plan.view

class ReloadAction(private val activity: PlanMainOverviewActivity) : () -> Unit {

    override fun invoke() {
        activity.updateCalendarButton()
    }
}
