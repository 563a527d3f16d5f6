/*
 * Function1 listener for a String value that reacts with no effect.
 */
package com.mh.cyratro.android.ui.shop.view

object StringListener : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }
}
