package com.mh.cyratro.android.ui.plan.view

/** Performs no operation/action. */
object NoOpAction : () -> Unit {

    /**
     * Stateless, so one shared instance serves every caller needing an empty callback.
     */
    override fun invoke() {}
}
