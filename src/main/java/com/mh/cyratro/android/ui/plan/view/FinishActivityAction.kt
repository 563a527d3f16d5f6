/*
 * Closes the plan overview activity; PlanErrorCallback passes it to its dialog.
 */
package com.mh.cyratro.android.ui.plan.view

class FinishActivityAction(private val activity: PlanMainOverviewActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
