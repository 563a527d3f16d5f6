/*
 * Shows one bundle image: on construction it inflates its layout attached to itself and has Glide
 * load the given url into the layout's image view, so the url must be known when the view is
 * created.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageOnlyBinding
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R

class BundleImageView(
    context: Context,
    private val url: String
) : ConstraintLayout(context) {
    private lateinit var binding: ImageOnlyBinding

    init {
        inflateImage()
    }

    private fun inflateImage() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_product_bundle_image_item, this, true)
        Glide.with(binding.root).load(url).into(binding.imageView)
    }
}
