/*
 * Callback given to the plan update that stores the chosen visibility on the activity's plan and
 * restyles the back image: the only-me slug clears its tint, while any other slug applies the
 * primary color.
 */
package com.mh.cyratro.android.ui.plan.view

import android.content.res.ColorStateList
import com.mh.cyratro.android.R
import app.util.CyratroConstants.PlanVisibility

/**
 * Callback that stores the new visibility on the plan and tints the layout based on it.
 */
class ApplyVisibilityTint(
    private val activity: PlanMainOverviewActivity,
    private val visibility: String
) : () -> Unit {

    override operator fun invoke() {
        // When travelPlan is null the value is not stored, but the tint below still changes.
        activity.travelPlan?.visibility = visibility

        when (visibility) {
            PlanVisibility.ONLYME.slug -> {
                activity.binding.imageBack.backgroundTintList = null
            }
            else -> {
                // Only this branch makes layoutFill clickable; the only-me branch leaves it as it
                // was.
                activity.binding.layoutFill.isClickable = true
                val backgroundTint = activity.resources.getColor(R.color.cyratroPrimary)
                activity.binding.imageBack.backgroundTintList = ColorStateList.valueOf(backgroundTint)
            }
        }
    }
}
