/*
 * Retry callback; like ReloadAction, it only calls updateCalendarButton on the activity.
 */
package com.mh.cyratro.android.ui.plan.view

class RetryAction(private val activity: PlanMainOverviewActivity) : () -> Unit {

    override operator fun invoke() {
        activity.updateCalendarButton()
    }
}
