// Stand-in for iielse ImageViewer: the viewer itself, a full-screen dialog paging the items with ViewPager2,
// loading more items at either end from the DataProvider, with the app's overlay and page customizer.
package com.github.iielse.imageviewer

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.utils.Config
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder
import com.github.iielse.imageviewer.viewholders.VideoViewHolder

/**
 * Only the page-change callbacks, onInit and onRelease are ever fired by this stub; onDrag and
 * onRestore never are, because it has no drag-to-close gesture, unlike the library.
 */
open class ImageViewerDialogFragment : DialogFragment() {
    class Setup(
        val imageLoader: ImageLoader, val dataProvider: DataProvider, val transformer: Transformer, val initKey: Long,
        val vhCustomizer: VHCustomizer?, val overlayCustomizer: OverlayCustomizer?, val viewerCallback: ViewerCallback?
    )

    companion object {
        const val PHOTO = 1
        const val SUBSAMPLING = 2
        const val VIDEO = 3
        internal var pending: Setup? = null
    }

    private var setup: Setup? = null
    private var pager: ViewPager2? = null
    private val items = mutableListOf<Photo>()
    private val requested = mutableSetOf<String>()

    /**
     * The setup is handed over through the static pending field rather than the fragment's
     * arguments, so a fragment that the system recreates finds nothing and closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup = pending
        pending = null
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        if (setup == null) dismissAllowingStateLoss()   // recreated without its builder: nothing to show
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val s = setup ?: return null
        val root = FrameLayout(requireContext())
        root.setBackgroundColor(Color.BLACK)
        val vp = ViewPager2(requireContext())
        vp.offscreenPageLimit = Config.OFFSCREEN_PAGE_LIMIT
        items.clear()
        items.addAll(s.dataProvider.loadInitial())
        vp.adapter = Adapter(s)
        root.addView(vp, FrameLayout.LayoutParams(-1, -1))
        s.overlayCustomizer?.provideView(root)?.let { root.addView(it) }
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                withHolder(position) { s.viewerCallback?.onPageSelected(position, it) }
                loadMore(s, position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                s.viewerCallback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                s.viewerCallback?.onPageScrollStateChanged(state)
            }
        })
        val start = items.indexOfFirst { it.id() == s.initKey }
        if (start > 0) vp.setCurrentItem(start, false)
        pager = vp
        ViewModelProvider(requireActivity()).get(ImageViewerActionViewModel::class.java).actionEvent.observe(viewLifecycleOwner) {
            when (it?.first) {
                "dismiss" -> dismissAllowingStateLoss()
                "setCurrentItem" -> vp.currentItem = it.second as Int
            }
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        val s = setup
        val vp = pager
        if (s != null && vp != null) withHolder(vp.currentItem) { s.viewerCallback?.onRelease(it, it.itemView) }
        super.onDismiss(dialog)
    }

    private fun withHolder(position: Int, block: (RecyclerView.ViewHolder) -> Unit) {
        val rv = pager?.getChildAt(0) as? RecyclerView ?: return
        val holder = rv.findViewHolderForAdapterPosition(position)
        if (holder != null) block(holder) else rv.post { rv.findViewHolderForAdapterPosition(position)?.let(block) }
    }

    /** At the last item asks for the items after it, at the first for those before it; each key once. */
    private fun loadMore(s: Setup, position: Int) {
        if (items.isEmpty()) return
        if (position == items.size - 1 && requested.add("after:" + items.last().id())) {
            s.dataProvider.loadAfter(items.last().id()) { more ->
                if (more.isNotEmpty()) {
                    val from = items.size
                    items.addAll(more)
                    pager?.adapter?.notifyItemRangeInserted(from, more.size)
                }
            }
        }
        if (position == 0 && requested.add("before:" + items.first().id())) {
            s.dataProvider.loadBefore(items.first().id()) { more ->
                if (more.isNotEmpty()) {
                    items.addAll(0, more)
                    pager?.adapter?.notifyItemRangeInserted(0, more.size)
                }
            }
        }
    }

    private inner class Adapter(val s: Setup) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun getItemViewType(position: Int) = items[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = when (viewType) {
                VIDEO -> VideoViewHolder(parent)
                SUBSAMPLING -> SubsamplingViewHolder(parent)
                else -> PhotoViewHolder(parent)
            }
            s.vhCustomizer?.initialize(viewType, holder)
            s.viewerCallback?.onInit(holder)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            s.vhCustomizer?.bind(item.itemType(), item, holder)
            when (holder) {
                is VideoViewHolder -> s.imageLoader.load(holder.videoView, item, holder)
                is SubsamplingViewHolder -> s.imageLoader.load(holder.subsamplingView, item, holder)
                is PhotoViewHolder -> s.imageLoader.load(holder.photoView, item, holder)
            }
        }
    }
}
