package com.mh.cyratro.android.ui.plan.view

import kotlin.jvm.internal.Ref
import m5.b_2

class PopupSectionBuilder(
    private val options: Ref.BooleanRef,
    private val activity: PlanMainOverviewActivity
) : (b_2.c_2) -> Unit {

    override operator fun invoke(section: b_2.c_2) {
        // When options.n is set, this item goes first; the other two always follow in this order.
        if (options.element) {
            section.b(CustomPopupItemConfigurer(activity))
        }
        section.b(PopupItemSetup(activity))
        section.b(ShareItemSetup(activity))
    }
}
