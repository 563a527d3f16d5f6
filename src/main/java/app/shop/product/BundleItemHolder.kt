/*
 * Binds one bundle component's product link into a bundle row, showing its thumbnail, first
 * attribute label, price text, product name and quantity. Every value comes from the link's
 * extension attributes. When those are null, the bind writes nothing to any view.
 */
package app.shop.product

import android.view.View
import items.BindingItem
import app.calendar.FontManager
import app.databinding.BundleItemBinding
import app.util.CyratroTextUtils
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoProductLink

class BundleItemHolder(private val bundleItem: MagentoProductLink) : BindingItem<BundleItemBinding>() {

    override fun bind(binding: BundleItemBinding, position: Int) {
        bundleItem.extensionAttributes?.let {
            val product = it.product

            product?.mediaGallery?.let { galleryList ->
                if (galleryList.isNotEmpty())
                    Glide.with(binding.root).load(galleryList[0].thumbnail)
                            .placeholder(R.drawable.img_article_placeholder).into(binding.iconImage)
            }

            // The title is hidden when attributes are null or empty and is shown with the first
            // attribute's label otherwise, so each bind sets its visibility in both cases.
            if (product?.attributes.isNullOrEmpty()) binding.titleText.visibility = View.GONE
            product?.attributes?.let { attributes ->
                if (attributes.isNotEmpty()) {
                    binding.titleText.text = attributes[0].valueLabel
                    binding.titleText.visibility = View.VISIBLE
                }
            }
            // A special price takes precedence when present; for example, price 50.0 with
            // specialPrice 40.0 shows 40.0.
            val price = if (product?.priceRange?.specialPrice != null) product?.priceRange?.specialPrice else product?.priceRange?.price
            val enrichPricePlustPoint = product?.priceRange?.enrichPointPay

            // Any enrichPointPay other than 0.0, null included, appends "/" and the getEnrichPoint
            // text, as in "RM <price>/<points>"; only exactly 0.0 shows the price alone.
            binding.oldPriceText.text = "RM ${if (enrichPricePlustPoint != 0.0) "${CyratroTextUtils.formatPrice(price)}/${
                product?.priceRange?.getEnrichPoint(
                    binding.root.context
                )
            }" else CyratroTextUtils.formatPrice(price)}"
            binding.shippingText.text = CyratroTextUtils.htmlToSpanned(product?.name)

            // The localized string serves as a format pattern, with qty as its only argument.
            binding.ratingText.text = String.format(FontManager.getLocalizedString(binding.root.context, "cyratro_bundle_quantity"), bundleItem.qty)
        }
    }

    override fun getLayoutId() = R.layout.layout_bundle_item

    override fun createBinding(view: View) = BundleItemBinding.bind(view)
}
