/*
 * Runs the enter animation of an image viewer page. beginTransition first sizes and places the
 * page's image view to match the tapped view on screen. After a 50 ms post, it starts a transition
 * on the page and resets the view to full size with zero margins, so the view animates from the
 * tapped bounds to full screen. The transitioning flag is true between the transition's start and
 * end callbacks. At the end, photo pages load their image.
 */
package imageviewer.transition

import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.utils.e
import com.github.iielse.imageviewer.widgets.PhotoView2
import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2
import container.ViewerHolder
import core.Photo
import core.ViewerRegistry
import ids.ViewerIds
import pages.ImagePageType
import pages.PhotoPageType
import pages.SubsamplingPageType
import transition.BannerMediaCallback
import transition.BoundsTransition
import transition.ChecklistItemCallback
import transition.PickerBottomSheet
import transition.TransitionCallback
import transition.TransitionRunner

internal object PhotoTransitionHelper {
    /**
     * One flag shared by every page using this object; in this file, only the listener in
     * beginTransition sets or clears it.
     */
    var transitioning = false

    /**
     * Only photo pages reload after the transition; the Photo comes from the id_data tag of the
     * photo view.
     */
    private fun loadPhoto(holder: RecyclerView.ViewHolder) {
        if (holder is PhotoPageType) {
            holder as ViewerHolder
            val photo = holder.containerView.findViewById<PhotoView2>(ViewerIds.id_photo).getTag(ViewerIds.id_data) as Photo
            ViewerRegistry.photoLoader().load(holder.containerView.findViewById<PhotoView2>(ViewerIds.id_photo), photo, holder)
        }
    }

    /**
     * Places the target view at the tapped view's screen rect. Width and height are copied, or
     * kept when expandView is null. marginStart becomes its x and topMargin its y minus
     * ViewerConfig.transitionOffsetY(). Example: a 200x150 view at (100, 400) with an offset of 60
     * gives margins 100 and 340.
     */
    private fun applyTransitionLayout(expandView: View?, holder: RecyclerView.ViewHolder) {
        val toView: View
        val lp: ViewGroup.LayoutParams
        val location = IntArray(2)
        if (holder is PhotoPageType) {
            holder as ViewerHolder
            // Photo pages also copy the tapped view's scale type, so the first frame crops like
            // the source; FIT_CENTER is used when expandView isn't an ImageView.
            holder.containerView.findViewById<PhotoView2>(ViewerIds.id_photo).scaleType =
                (expandView as? ImageView)?.scaleType ?: ImageView.ScaleType.FIT_CENTER
            toView = holder.containerView.findViewById<PhotoView2>(ViewerIds.id_photo)
            lp = toView.layoutParams
            lp.width = expandView?.width ?: lp.width
            lp.height = expandView?.height ?: lp.height
            queryScreenLocation(expandView, location)
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.marginStart = location[0]
                lp.topMargin = location[1] - ViewerConfig.transitionOffsetY()
            }
        } else if (holder is SubsamplingPageType) {
            holder as ViewerHolder
            toView = holder.containerView.findViewById<SubsamplingScaleImageView2>(ViewerIds.id_photo2)
            lp = toView.layoutParams
            lp.width = expandView?.width ?: lp.width
            lp.height = expandView?.height ?: lp.height
            queryScreenLocation(expandView, location)
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.marginStart = location[0]
                lp.topMargin = location[1] - ViewerConfig.transitionOffsetY()
            }
        } else if (holder is ImagePageType) {
            holder as ViewerHolder
            toView = holder.containerView.findViewById<ImageView>(ViewerIds.id_image)
            lp = toView.layoutParams
            lp.width = expandView?.width ?: lp.width
            lp.height = expandView?.height ?: lp.height
            queryScreenLocation(expandView, location)
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.marginStart = location[0]
                lp.topMargin = location[1] - ViewerConfig.transitionOffsetY()
            }
        } else {
            // Other page kinds keep their layout and get no start position.
            return
        }
        // Reassigning the params makes the view take the changed values on its next layout.
        toView.layoutParams = lp
    }

    // Falls back to the position stored in the view's tags when the screen location is 0.
    private fun queryScreenLocation(startView: View?, location: IntArray) {
        startView?.getLocationOnScreen(location)
        if (location[0] == 0) {
            location[0] = startView?.getTag(ViewerIds.exitScreenX) as? Int ?: 0
        }
        if (location[1] == 0) {
            location[1] = startView?.getTag(ViewerIds.exitScreenY) as? Int ?: 0
        }
        // marginStart counts from the right edge in RTL, so x is mirrored. Example: a 1080 px
        // display, x 100 and width 200 give 1080 - 100 - 200 = 780.
        if (startView != null && startView.layoutDirection == View.LAYOUT_DIRECTION_RTL) { // flip location
            location[0] = startView.context.resources.displayMetrics.widthPixels - location[0] - startView.width
        }
    }

    /**
     * Undoes applyTransitionLayout: MATCH_PARENT size, zero start and top margins, and FIT_CENTER
     * on photo pages. These values are the end state the transition animates toward.
     */
    private fun resetLayoutParams(holder: RecyclerView.ViewHolder) {
        val toView: View
        val lp: ViewGroup.LayoutParams
        if (holder is PhotoPageType) {
            holder as ViewerHolder
            holder.containerView.findViewById<PhotoView2>(ViewerIds.id_photo).scaleType = ImageView.ScaleType.FIT_CENTER
            toView = holder.containerView.findViewById<PhotoView2>(ViewerIds.id_photo)
            lp = toView.layoutParams
            lp.width = RecyclerView.LayoutParams.MATCH_PARENT
            lp.height = RecyclerView.LayoutParams.MATCH_PARENT
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.marginStart = 0
                lp.topMargin = 0
            }
        } else if (holder is SubsamplingPageType) {
            holder as ViewerHolder
            toView = holder.containerView.findViewById<SubsamplingScaleImageView2>(ViewerIds.id_photo2)
            lp = toView.layoutParams
            lp.width = RecyclerView.LayoutParams.MATCH_PARENT
            lp.height = RecyclerView.LayoutParams.MATCH_PARENT
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.marginStart = 0
                lp.topMargin = 0
            }
        } else if (holder is ImagePageType) {
            holder as ViewerHolder
            toView = holder.containerView.findViewById<ImageView>(ViewerIds.id_image)
            lp = toView.layoutParams
            lp.width = RecyclerView.LayoutParams.MATCH_PARENT
            lp.height = RecyclerView.LayoutParams.MATCH_PARENT
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.marginStart = 0
                lp.topMargin = 0
            }
        } else {
            return
        }
        toView.layoutParams = lp
    }

    /**
     * Builds a PickerBottomSheet holding a BoundsTransition and a ChecklistItemCallback, with the
     * configured duration and a decelerating interpolator.
     */
    private fun createTransitionSet(): BannerMediaCallback {
        return PickerBottomSheet().apply {
            addTransition(BoundsTransition())
            addTransition(ChecklistItemCallback())
            setDuration(ViewerConfig.transitionDuration())
            setInterpolator(DecelerateInterpolator())
        }
    }

    fun beginTransition(owner: LifecycleOwner, expandView: View?, holder: RecyclerView.ViewHolder) {
        // The start layout is applied synchronously, before the delayed runnable, so the page
        // first appears where the tapped view was.
        applyTransitionLayout(expandView, holder)
        val transitionAction = Runnable {
            val sceneRoot = holder.itemView as ViewGroup
            val transitionSet = createTransitionSet()
            val transitionListener = object : TransitionCallback {
                override fun onTransitionEnd(transition: BannerMediaCallback) {
                    transitioning = false
                    loadPhoto(holder)
                }

                override fun onTransitionStart(transition: BannerMediaCallback) {
                    transitioning = true
                }
            }
            transitionSet.addListener(transitionListener)
            // The transition is begun on the page root before resetLayoutParams changes the
            // layout. That order makes the reset values the animated end state rather than an
            // instant jump.
            TransitionRunner.beginDelayedTransition(sceneRoot, transitionSet)
            resetLayoutParams(holder)
        }
        // The 50 ms delay lets the start layout be laid out before the transition begins.
        holder.itemView.postDelayed(transitionAction, 50)
        // The block removes the runnable if it hasn't run yet and ends any transitions still
        // running on the page.
        owner.e {
            holder.itemView.removeCallbacks(transitionAction)
            TransitionRunner.endTransitions(holder.itemView as ViewGroup)
        }
    }
}
