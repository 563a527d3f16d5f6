/*
 * Binds one gallery row of a RecyclerView. The click listener is set once in init and reads the
 * row's tag, which bind fills with the current GalleryData, then reports "item_clicked" with that
 * item to the callback. bind loads the left image through Glide from the first available source,
 * and shows the right image only for video items.
 */
package gallery

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.GalleryChildBinding
import app.ui.util.resolveColorResource
import com.bumptech.glide.Glide
import com.mh.mobileapp.cyratro.data.model.GalleryData

/**
 * parent is used only to inflate the default binding, without attaching it.
 */
class GalleryViewHolder @JvmOverloads constructor(parent : ViewGroup, callback: (String, Any) -> Unit,val binding: GalleryChildBinding = GalleryChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener {
            onItemClick(callback,it)
        }
    }
    /**
     * Clicks whose tag is not a GalleryData, such as before the first bind, are dropped.
     */
    private fun onItemClick(callback: (String, Any) -> Unit,view: View) {
        (view.tag as? GalleryData)?.let { item ->
            callback("item_clicked", item)
        }
    }

    fun bind(postItem: GalleryData, position: Int) {
        itemView.tag = postItem
        binding.leftImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // Setting CircularProgressDrawable
        val circularProgressDrawable = CircularProgressDrawable(binding.root.context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.setColorSchemeColors(binding.root.context.resolveColorResource("cyratroWhite"))
        circularProgressDrawable.start()
        // This is set before the destroyed check, so the video marker updates even when no image
        // load starts.
        binding.rightImage.visibility = if (postItem.type == "video") View.VISIBLE else View.GONE

        // Glide refuses loads for a destroyed activity. Returning here leaves the row's previous
        // image in place.
        if ((binding.root.context as AppCompatActivity).isDestroyed) {
            return
        }

        // Priority order: the standard thumbnail with no placeholder, then the remote URL, then
        // the local URI string. The last two use the spinner as placeholder.
        val glideRequest = when {
            !postItem.thumbnail_standard.isNullOrEmpty() -> Glide.with(binding.leftImage).load(postItem.thumbnail_standard)
            !postItem.gallery_url.isNullOrEmpty() -> Glide.with(binding.leftImage).load(postItem.gallery_url).placeholder(circularProgressDrawable)
            postItem.gallery_uri != null -> Glide.with(binding.leftImage).load(Uri.parse(postItem.gallery_uri)).placeholder(circularProgressDrawable)
            else -> {
                // If all data sources are null or not available, clear the row's image
                Glide.with(binding.leftImage).clear(binding.leftImage)
                // Clears the image so a recycled row does not keep the previous item's picture.
                binding.leftImage.setImageDrawable(null)
                return
            }
        }

        glideRequest.into(binding.leftImage)
    }
}
