// Stand-in for iielse ImageViewer: the page holders (photo, large image, video); views are built in code and carry
// the ids the library's layouts give them (photoView, subsamplingView, videoView) when the app declares those ids.
package com.github.iielse.imageviewer.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.widgets.PhotoView2
import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

private fun page(parent: ViewGroup, child: View, idName: String): FrameLayout {
    val ctx = parent.context
    val id = ctx.resources.getIdentifier(idName, "id", ctx.packageName)
    child.id = if (id != 0) id else View.generateViewId()
    return FrameLayout(ctx).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(child, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }
}

class PhotoViewHolder(parent: ViewGroup, val photoView: PhotoView2 = PhotoView2(parent.context)) :
    RecyclerView.ViewHolder(page(parent, photoView, "photoView"))

class SubsamplingViewHolder(parent: ViewGroup, val subsamplingView: SubsamplingScaleImageView2 = SubsamplingScaleImageView2(parent.context)) :
    RecyclerView.ViewHolder(page(parent, subsamplingView, "subsamplingView"))

class VideoViewHolder(parent: ViewGroup, val videoView: ExoVideoView2 = ExoVideoView2(parent.context)) :
    RecyclerView.ViewHolder(page(parent, videoView, "videoView"))
