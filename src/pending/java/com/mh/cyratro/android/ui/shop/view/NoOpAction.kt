/*
 * Function0 that performs no work when invoked and returns Unit.
 */
package com.mh.cyratro.android.ui.shop.view

object NoOpAction : Function0<Unit> {
    override fun invoke() {

    }
}
