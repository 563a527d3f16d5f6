package com.mh.cyratro.android.ui.plan.view

import android.view.Gravity
import com.mh.cyratro.android.R
import kotlin.jvm.internal.Ref
import m5.b_2
import app.util.UiHelper

class PopupMenuConfig(
    private val activity: PlanMainOverviewActivity,
    private val options: Ref.BooleanRef
) : (b_2) -> Unit {

    override operator fun invoke(popupMenu: b_2) {
        popupMenu.g(R.style.Widget_MPM_Menu_custom)

        // Placement and width of the popup; it is wider when the extra item is shown.
        popupMenu.e(Gravity.END)
        popupMenu.d(Gravity.BOTTOM)
        popupMenu.c(-18)
        // Given in dp and converted: 170 dp with the extra item, 110 dp without it.
        popupMenu.f(UiHelper.dpToPx(activity, if (options.element) 170 else 110))

        popupMenu.b(PopupSectionBuilder(options, activity))
    }
}
