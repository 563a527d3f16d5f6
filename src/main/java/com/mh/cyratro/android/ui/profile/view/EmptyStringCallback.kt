/*
 * Function1 over String that ignores its argument and returns Unit.
 */
package com.mh.cyratro.android.ui.profile.view

object EmptyStringCallback : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }

}
