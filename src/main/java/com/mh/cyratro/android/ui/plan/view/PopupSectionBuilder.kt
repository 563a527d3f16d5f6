package com.mh.cyratro.android.ui.plan.view

import kotlin.jvm.internal.Ref
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder

class PopupSectionBuilder(
    private val options: Ref.BooleanRef,
    private val activity: PlanMainOverviewActivity
) : (MaterialPopupMenuBuilder.SectionHolder) -> Unit {

    override operator fun invoke(section: MaterialPopupMenuBuilder.SectionHolder) {
        // When options.element is set, this item goes first; the other two always follow in this order.
        if (options.element) {
            section.customItem(CustomPopupItemConfigurer(activity))
        }
        section.customItem(PopupItemSetup(activity))
        section.customItem(ShareItemSetup(activity))
    }
}
