/*
 * Sets the plan popup menu's style, end-aligned placement and fixed pixel width, then adds one
 * section built by PopupSectionBuilder.
 */
package com.mh.cyratro.android.ui.plan.view

import android.view.Gravity
import com.mh.cyratro.android.R
import kotlin.jvm.internal.Ref
import com.github.zawadz88.materialpopupmenu.MaterialPopupMenuBuilder
import app.util.UiHelper

class PopupMenuConfig(
    private val activity: PlanMainOverviewActivity,
    private val options: Ref.BooleanRef
) : (MaterialPopupMenuBuilder) -> Unit {

    override operator fun invoke(popupMenu: MaterialPopupMenuBuilder) {
        popupMenu.style = (R.style.Widget_MPM_Menu_custom)

        // Placement and width of the popup; it is wider when the extra item is shown.
        popupMenu.dropdownGravity = (Gravity.END)
        popupMenu.dropDownVerticalOffset = (Gravity.BOTTOM)
        popupMenu.dropDownHorizontalOffset = (-18)
        // options is read when the menu is built, so its value at that moment picks 170 or 110 dp
        // before conversion to pixels.
        popupMenu.fixedContentWidthInPx = (UiHelper.dpToPx(activity, if (options.element) 170 else 110))

        // The same options reference is passed on, so the width and the section's item list agree.
        popupMenu.section(PopupSectionBuilder(options, activity))
    }
}
