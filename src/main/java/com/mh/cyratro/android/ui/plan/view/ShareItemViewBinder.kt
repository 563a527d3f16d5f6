/*
 * Fills an inflated popup item view as the share entry, with a styled, localized title and a
 * visible share icon.
 */
package com.mh.cyratro.android.ui.plan.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.calendar.FontManager
import com.mh.cyratro.android.R
import app.ui.util.applyFontStyle

class ShareItemViewBinder(private val activity: PlanMainOverviewActivity) :
    (View) -> Unit {

    override fun invoke(view: View) {
        // The !! throws if the layout lacks text_popup_title or image_icon, so any layout used
        // here must provide both ids.
        val shareTextView: TextView = view.findViewById(R.id.text_popup_title)!!
        val shareIcon: ImageView = view.findViewById(R.id.image_icon)!!

        shareTextView.applyFontStyle("cyratroNewsFeedMoreTitle", activity)
        // The title comes from FontManager by key, not from a string resource.
        shareTextView.text =
            FontManager.getLocalizedString(shareTextView.context, "cyratro_plan_share")
        shareIcon.visibility = View.VISIBLE
        // ContextCompat.getDrawable loads the drawable with the activity's theme on every API
        // level.
        shareIcon.setImageDrawable(
            ContextCompat.getDrawable(
                activity, R.drawable.icon_newsfeed_share
            )
        )
    }
}
