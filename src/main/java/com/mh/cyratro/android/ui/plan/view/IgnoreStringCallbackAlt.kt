/*
 * A second shared no-op for String callbacks; the value is discarded.
 */
package com.mh.cyratro.android.ui.plan.view

object IgnoreStringCallbackAlt : (String) -> Unit {
    override fun invoke(desc: String) {
        // intentionally empty
    }
}
