/*
 * No-argument Function0 whose invocation does nothing and returns Unit.
 */
package com.mh.cyratro.android.ui.shop.view

object ClickAction : Function0<Unit> {
    override fun invoke() {

    }
}
