// Stand-in for iielse ImageViewer: builds and shows the full-screen viewer dialog.
package com.github.iielse.imageviewer

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

open class ImageViewerBuilder(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val dataProvider: DataProvider,
    private val transformer: Transformer,
    private val initKey: Long
) {
    private var vhCustomizer: VHCustomizer? = null
    private var overlayCustomizer: OverlayCustomizer? = null
    private var viewerCallback: ViewerCallback? = null

    fun setVHCustomizer(vhCustomizer: VHCustomizer?): ImageViewerBuilder = apply { this.vhCustomizer = vhCustomizer }
    fun setOverlayCustomizer(overlayCustomizer: OverlayCustomizer?): ImageViewerBuilder = apply { this.overlayCustomizer = overlayCustomizer }
    fun setViewerCallback(viewerCallback: ViewerCallback?): ImageViewerBuilder = apply { this.viewerCallback = viewerCallback }

    open fun show() {
        val activity = context as? FragmentActivity ?: return
        // The transformer is carried along but the dialog never asks it for a view, so there is no
        // opening or closing transition from the tapped image as in the library.
        ImageViewerDialogFragment.pending = ImageViewerDialogFragment.Setup(
            imageLoader, dataProvider, transformer, initKey, vhCustomizer, overlayCustomizer, viewerCallback)
        ImageViewerDialogFragment().show(activity.supportFragmentManager, "viewer")
    }
}
