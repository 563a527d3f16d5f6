package com.mh.cyratro.android.ui.plan.view

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide

/**
 * Callback that loads the first image from a list of URIs into the `binding.imageBanner` ImageView.
 * @param uris The list of URIs for the images.
 */
class LoadFirstImageAction(
    private val activity: PlanMainOverviewActivity,
    private val uris: List<Uri>
) : () -> Unit {

    override operator fun invoke() {
        // The list must not be empty; only the first URI is shown.
        Glide.with(activity.binding.imageBanner)
            .load(uris[0])
            .into(activity.binding.imageBanner)

        // Glide loads asynchronously, so this runs once the load starts, not when it finishes.
        activity.setBannerUploaded(false)
        activity.binding.layoutUploading.root.visibility = View.GONE
    }
}
