package com.mh.cyratro.android.ui.plan.view

/** Simple lambda which handles a boolean value. */
class BooleanResultHandler(private val activity: PlanMainOverviewActivity) :
    (Boolean) -> Unit {

    /**
     * Shows or hides the progress bar.
     *
     * @param p1 Whether the progress bar should be shown.
     */
    override fun invoke(p1: Boolean) {
        // Repeated true or false calls simply repeat the show or hide.
        if (p1) activity.showProgressBar() else activity.hideProgressBar()
    }
}
