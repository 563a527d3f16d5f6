/*
 * A shared no-op for callbacks taking a Boolean; the value is discarded.
 */
package com.mh.cyratro.android.ui.plan.view

object IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        // intentionally empty
    }
}
