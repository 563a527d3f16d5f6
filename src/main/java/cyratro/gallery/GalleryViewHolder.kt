/*
 * Binds one gallery entry to a recycler row. The constructor inflates the row binding and installs
 * a single click listener, which reads the bound GalleryData back from the row tag; bind must
 * therefore set that tag before clicks can report the item. bind shows checkIcon for video entries
 * and wires photoView to closeCallback with the item's path. It then loads the picture into
 * deleteIcon with Glide, using a spinning progress placeholder for uri and URL loads.
 */
package cyratro.gallery

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.ReviewGalleryChildBinding
import app.ui.util.ViewUtilsKt.resolveColorResource
import app.ui.util.setOnSafeClickDefault
import com.bumptech.glide.Glide
import com.mh.mobileapp.cyratro.data.model.GalleryData

class GalleryViewHolder @JvmOverloads constructor(parent: ViewGroup, callback: (String, Any) -> Unit,val closeCallback : ((String) -> Unit)? = null,  private val binding: ReviewGalleryChildBinding = ReviewGalleryChildBinding.inflate(LayoutInflater.from(parent.context),parent,false) ):RecyclerView.ViewHolder(binding.root){


    init {
        // The listener is installed once per holder, but recycled holders get new items, so the
        // item is taken from the tag at click time rather than captured here; a missing or
        // non-GalleryData tag makes the click do nothing.
        itemView.setOnClickListener { view ->
            run {
                (view.tag as? GalleryData)?.let {
                    callback("item_clicked", it)
                }
            }
        }
    }

    fun bind(item : GalleryData, position: Int) {
        itemView.tag = item
        with(binding){
            deleteIcon.scaleType = ImageView.ScaleType.CENTER_CROP
            // A new drawable is built on each bind and started immediately, so the placeholder
            // spins while Glide loads.
            val circularProgressDrawable = CircularProgressDrawable(binding.root.context)
            circularProgressDrawable.setStrokeWidth(5f)
            circularProgressDrawable.setCenterRadius(30f)
            circularProgressDrawable.setColorSchemeColors(resolveColorResource(binding.root.context, "cyratroWhite"))
            circularProgressDrawable.start()

            // A type of "video" shows checkIcon; any other type, including null, hides it.
            checkIcon.isVisible = item.type == "video"

            // A null path reaches closeCallback as an empty string.
            photoView.setOnSafeClickDefault { closeCallback?.invoke(item.path ?: "")  }
            // Without a close callback, photoView is hidden, so its click can only fire when a
            // callback exists.
            photoView.isVisible = closeCallback != null
            // The row's context is cast to AppCompatActivity; once that activity is destroyed, no
            // Glide request is made for this row.
            if (!(binding.root.context as AppCompatActivity).isDestroyed) {
                when {
                    // Order: thumbnail, then the local uri when there is no URL, else the URL.
                    // With none of these set, the previous image is cleared.
                    !item.thumbnail_standard.isNullOrEmpty() -> {
                        // The thumbnail load has no progress placeholder, unlike the uri and URL
                        // loads below.
                        Glide.with(binding.deleteIcon).load(item.thumbnail_standard).into(deleteIcon)
                    }
                    item.gallery_url.isNullOrEmpty() -> {
                        if (item.gallery_uri != null) {
                            Glide.with(binding.deleteIcon).load(Uri.parse(item.gallery_uri))
                                .placeholder(circularProgressDrawable)
                                .into(deleteIcon)
                        } else {
                            Glide.with(binding.deleteIcon).clear(deleteIcon)
                        }
                    }
                    else -> {
                        Glide.with(binding.deleteIcon).load(item.gallery_url)
                            .placeholder(circularProgressDrawable)
                            .into(deleteIcon)

                    }

                }
            }
        }
    }
}
