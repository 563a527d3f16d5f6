/*
 * Fills a custom popup-menu item view with the localized copy title, styled as the news-feed-more
 * title, and the copy icon.
 */
package com.mh.cyratro.android.ui.plan.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mh.cyratro.android.R
import app.ui.util.ViewUtilsKt.applyFontStyle
import app.calendar.FontManager

class CopyPopupBinder(private val activity: PlanMainOverviewActivity) : (View) -> Unit {
    
    override fun invoke(view: View) {
        // Both ids must exist in the inflated view; a missing one makes the !! throw a
        // NullPointerException.
        val popupTitleTv: TextView = view.findViewById(R.id.text_popup_title)!!
        val popupSummaryIv: ImageView = view.findViewById(R.id.image_icon)!!
        applyFontStyle(popupTitleTv, "cyratroNewsFeedMoreTitle", activity)
        popupTitleTv.text = FontManager.getLocalizedString(
            popupTitleTv.context,
            "cyratro_copy"
        )
        // The icon is made visible explicitly, so it shows whatever state the item layout starts
        // in.
        popupSummaryIv.visibility = View.VISIBLE
        popupSummaryIv.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.icon_copy
            )
        )
    }
}
