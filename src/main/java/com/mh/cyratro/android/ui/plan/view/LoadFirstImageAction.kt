package com.mh.cyratro.android.ui.plan.view

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide

/**
 * Callback that loads the first image from a list of URIs into the `binding.avatarImage` ImageView.
 * @param uris The list of URIs for the images.
 */
class LoadFirstImageAction(
    private val activity: PlanMainOverviewActivity,
    private val uris: List<Uri>
) : () -> Unit {

    override operator fun invoke() {
        // The list must not be empty; only the first URI is shown.
        Glide.with(activity.binding.avatarImage)
            .load(uris[0])
            .into(activity.binding.avatarImage)

        // Glide loads asynchronously, so this runs once the load starts, not when it finishes.
        activity.bannerUploaded = false
        activity.binding.sectionTitleBinding.root.visibility = View.GONE
    }
}
