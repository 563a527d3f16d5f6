/*
 * A shared no-op for callbacks taking a String; the value is discarded.
 */
package com.mh.cyratro.android.ui.plan.view

object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(name: String) {
        // intentionally empty
    }
}
