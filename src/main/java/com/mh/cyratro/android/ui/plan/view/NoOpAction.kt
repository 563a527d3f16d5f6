package com.mh.cyratro.android.ui.plan.view

/**
 * Does nothing, for callers that require an action.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // intentionally empty - no action needed
    }
}
