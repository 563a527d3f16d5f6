package com.mh.cyratro.android.ui.plan.view

import ru.nikartm.support.ImageBadgeView

/**
 * Ignores the updated name and only calls into the badge view.
 */
class BadgeResetCallback(private val badgeView: ImageBadgeView) : (String) -> Unit {
    override fun invoke(updatedName: String) {
        badgeView.clearBadge()
        badgeView.visibleBadge(false)
    }
}
