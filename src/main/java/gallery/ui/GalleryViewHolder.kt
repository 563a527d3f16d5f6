/*
 * Shows one gallery entry in a RecyclerView. bind stores the GalleryData in the item view's tag,
 * toggles a video overlay and loads an image with Glide. The click listener set once in init reads
 * that tag back and reports it through the callback.
 */
package gallery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.ItemImageBinding
import app.ui.util.resolveColorResource
import com.bumptech.glide.Glide
import com.mh.mobileapp.cyratro.data.model.GalleryData

/**
 * With no binding passed, it is inflated from the parent's context without attaching, since
 * RecyclerView attaches item views itself.
 */
class GalleryViewHolder @JvmOverloads constructor(
    parent: ViewGroup,
    callback: (String, Any) -> Unit, // Funktion als Callback
    val binding: ItemImageBinding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
): RecyclerView.ViewHolder(binding.root) {

    init {

        itemView.setOnClickListener {
            onItemClick(callback, it)
        }

    }

    private fun onItemClick(callback: (String, Any) -> Unit, it: View) {
        // A click before any bind, or with a tag that is not GalleryData, does nothing; otherwise
        // the callback gets "item_clicked" and the item.
        val item = it.tag as? GalleryData
        if (item != null) {
            callback.invoke("item_clicked", item)
        }
    }

    fun bind(item: GalleryData, position: Int) {

        itemView.tag = item

        binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        val circularProgressDrawable = CircularProgressDrawable(binding.root.context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.setColorSchemeColors(binding.root.context.resolveColorResource("cyratroWhite"))
        circularProgressDrawable.start()

        if (item.type == "video") {
            binding.overlayImage.visibility = View.VISIBLE
        } else {
            binding.overlayImage.visibility = View.GONE
        }

        // With no thumbnail, the full gallery_url is loaded with the spinner as placeholder.
        if(item.thumbnail_standard.isNullOrEmpty()) {
            Glide.with(binding.imageView)
                .load(item.gallery_url)
                .placeholder(circularProgressDrawable) // Set circular progress drawable as placeholder
                .into(binding.imageView)
        } else {
            // Glide rejects a destroyed activity, so the thumbnail is loaded through the view only
            // while the activity is alive; otherwise the full image is loaded through the
            // application context.
            if(!(binding.root.context as AppCompatActivity).isDestroyed) {
                Glide.with(binding.imageView)
                    .load(item.thumbnail_standard)
                    .into(binding.imageView)
            } else {
                Glide.with(binding.imageView.context.applicationContext)
                    .load(item.gallery_url)
                    .placeholder(circularProgressDrawable) // Set circular progress drawable as placeholder
                    .into(binding.imageView)
            }
        }
    }
}
