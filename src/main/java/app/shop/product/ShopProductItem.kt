/*
 * Renders one shop product card in a RecyclerView list and wires up its taps. bindView fills the
 * card from the MagentoProduct in this order: title, name, stock label, badge, image, star rating,
 * prices and points, and finally the wishlist checkbox, whose state comes from the view model's
 * wishlist. Tapping the card logs a page-view event and then opens the product details screen for
 * this product id and entry point. A checkbox change reaches the WishlistListener only after a
 * login check passes; if the check fails, the box is unchecked again. The currency code found in
 * one bind is kept on the item and reused by later binds that lack one.
 */
package app.shop.product

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.cart.callbacks.MagentoShopViewModel
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import app.databinding.Cyratro2uItemBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import items.BindingItem
import app.ui.util.ViewUtilsKt.applyColorByName
import app.ui.util.ViewUtilsKt.applyFontStyle
import app.ui.util.setOnSafeClickDefault
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.CyratroConstants as CyratroConfig
import app.util.CyratroTextUtils
import app.util.PassengerSessionGuard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoProduct
import com.mh.cyratro.android.ui.shop.view.ShopProductDetailsActivity

/**
 * fullWidth chooses between a card that fills the row and a fixed-width card with a left margin.
 * listener and vm may be null; with no vm no item starts checked, and with no listener wishlist
 * changes go nowhere.
 */
class ShopProductItem(
    val magentoProduct: MagentoProduct,
    private val fullWidth: Boolean,
    private val listener: WishlistListener?,
    private val vm: MagentoShopViewModel?,
    val pageName: String,
    private val title: String?,
    val entryPoint: String
) : BindingItem<Cyratro2uItemBinding>() {
    /**
     * Set from the price range only when it carries a currency code. A bind without one reuses the
     * code from an earlier bind of this item, or passes null if there was none.
     */
    private var currencyCode: String? = null

    /**
     * Binds the inflated layout_cyratro_2u_item view to its generated binding class.
     */
    override fun createBinding(view: View) = Cyratro2uItemBinding.bind(view)

    /**
     * Many views are set in both branches of a check, so a recycled binding does not keep values
     * from another product.
     */
    override fun bindView(viewBinding: Cyratro2uItemBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.titleText.text = title
        // Each bind replaces the click handler, so a tap logs and opens the product of the latest
        // bind.
        viewBinding.root.setOnSafeClickDefault {
            // The event is logged before the activity starts, and its element name is the resource
            // entry name of layoutFirst's id.
            AnalyticsTracker.INSTANCE.trackPageView(
                it.context,
                pageName,
                AppConfig.clickEventName(),
                it.context.resources.getResourceEntryName(viewBinding.layoutFirst.id),
                null, false, 0, null, false, null, arrayOf(), false, null, ArrayList(), HashMap(), "", 0.0
            )
            context.startActivity(
                ShopProductDetailsActivity.createIntent(
                    context,
                    magentoProduct.id,
                    entryPoint
                )
            )
        }
        // The cast assumes the card's layout params come from a RecyclerView; any other params
        // type would throw ClassCastException.
        val params = viewBinding.layoutFirst.layoutParams as RecyclerView.LayoutParams
        if (fullWidth) {
            // layoutParams here is the same object as params, so this width change and the zero
            // margins are applied together.
            viewBinding.layoutFirst.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.setMargins(0, 0, 0, 0)
        } else {
            // The width comes from size349 and the left margin from size50, with the top, right
            // and bottom margins left at zero.
            params.width = context.resources.getDimensionPixelOffset(R.dimen.size349)
            params.setMargins(context.resources.getDimensionPixelOffset(R.dimen.size50), 0, 0, 0)
        }
        // Setting the params back makes the view lay out again with the new width and margins.
        viewBinding.layoutFirst.layoutParams = params
        magentoProduct?.let { product ->
            if (product.name != null) {
                viewBinding.footerText.text = CyratroTextUtils.htmlToSpanned(product.name)
            }
            product.extensionAttributes?.let { extensionAttributes ->
                viewBinding.oldPriceText.visibility =
                    if (extensionAttributes.productStock?.isInStock == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                viewBinding.imageFirst.visibility =
                    if (extensionAttributes.j2u_product) View.VISIBLE else View.GONE
                // Only the first gallery entry's standardSize is used. A null gallery, an empty
                // gallery or a blank URL all fall back to the grey logo centered in the view.
                if (extensionAttributes.mediaGallery?.isNotEmpty() == true) {
                    val imageUrl = extensionAttributes.mediaGallery?.get(0)?.standardSize
                    if (imageUrl.isNullOrEmpty()) {
                        viewBinding.imageSecond.scaleType = ImageView.ScaleType.CENTER
                        viewBinding.imageSecond.setImageResource(R.drawable.cyratro_logo_grey)
                    } else {
                        // The placeholder shows while the image loads. The image is center-cropped
                        // before RoundedCornersTransformation is applied.
                        Glide.with(context).load(imageUrl)
                            .placeholder(R.drawable.cyratro_logo_grey).transform(
                                MultiTransformation(
                                    CenterCrop(), RoundedCornersTransformation(
                                        context.resources.getDimensionPixelOffset(R.dimen.size130),
                                        2,
                                        RoundedCornersTransformation.CornerType.ALL
                                    )
                                )
                            ).into(
                                viewBinding.imageSecond
                            )
                    }
                } else {
                    viewBinding.imageSecond.scaleType = ImageView.ScaleType.CENTER
                    viewBinding.imageSecond.setImageResource(R.drawable.cyratro_logo_grey)
                }
                // A rating count of zero hides the whole rating row, and the star icons are left
                // as they were.
                if (extensionAttributes.ratingCount == 0) {
                    viewBinding.layoutSecond.visibility = View.GONE
                } else {
                    viewBinding.layoutSecond.visibility = View.VISIBLE
                    viewBinding.descriptionText.text = String.format(
                        FontManager.getLocalizedString(context, "cyratro_rating_count_value"),
                        extensionAttributes.ratingCount
                    )
                    // For example, with rating 3 the checks 0, 1 and 2 >= 3 are false and those
                    // stars show active, while 3 >= 3 and 4 >= 3 are true and show inactive,
                    // giving three active stars.
                    val rating = extensionAttributes.rating
                    // Stars up to the rating are active; a rating outside 1..5 shows all stars inactive
                    setStarImage(viewBinding.imageThird, rating !in 1..5 || 0 >= rating)
                    setStarImage(viewBinding.imageFourth, rating !in 1..5 || 1 >= rating)
                    setStarImage(viewBinding.imageFifth, rating !in 1..5 || 2 >= rating)
                    setStarImage(viewBinding.imageSixth, rating !in 1..5 || 3 >= rating)
                    setStarImage(viewBinding.imageSeventh, rating !in 1..5 || 4 >= rating)
                }
                val priceRange = extensionAttributes.priceRange
                if (priceRange != null) {
                    // A price of exactly 0.0 falls back to the range minimum; for example, price
                    // 0.0 with minPrice 12.5 uses 12.5.
                    val price = if (priceRange.price != 0.0) {
                        priceRange.price
                    } else {
                        priceRange.minPrice
                    }
                    priceRange.currencyCode?.let {
                        currencyCode = it
                    }
                    // A special price shows the discount ribbon and makes the special price the
                    // main price, with the regular price struck through below it.
                    if (priceRange.specialPrice != null) {
                        viewBinding.ribbonText.visibility = View.VISIBLE
                        viewBinding.priceText.text = CurrencyFormatter.formatAmount(
                            priceRange.specialPrice, currencyCode
                        )
                        applyColorByName(viewBinding.priceText, "cyratroGradientStart")
                        applyColorByName(viewBinding.subtitleText, "journifyGrey72")
                        applyColorByName(viewBinding.discountText, "journifyGrey72")
                        applyFontStyle(viewBinding.discountText, "journifyDescription7", context)
                        viewBinding.discountText.visibility = View.VISIBLE
                        // The struck-through text is the price alone when there are no original
                        // points. Otherwise both values fill the "cyratro_or_two_value" format.
                        viewBinding.discountText.text = if (priceRange.original_enrich_point_pay == 0.0) {
                            CurrencyFormatter.formatAmount(price, currencyCode)
                        } else {
                            String.format(
                                FontManager.getLocalizedString(context, "cyratro_or_two_value"),
                                CurrencyFormatter.formatAmount(price, currencyCode),
                                priceRange.getOriginalEnrichPoint(context)
                            )
                        }
                        viewBinding.discountText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        // The ribbon reads a minus sign, then discountPercent, then a percent
                        // sign, for example -20%.
                        viewBinding.ribbonText.setText("-${priceRange.discountPercent}%")
                    } else {
                        // Without a special price, the original points are struck through only
                        // when they differ from the current points; equal values hide the discount
                        // text.
                        if (priceRange.enrichPointPay != priceRange.original_enrich_point_pay) {
                            applyColorByName(viewBinding.discountText, "journifyGrey72")
                            applyFontStyle(
                                viewBinding.discountText,
                                "journifyDescription7",
                                context
                            )
                            viewBinding.discountText.visibility = View.VISIBLE
                            viewBinding.discountText.text =
                                product.extensionAttributes?.priceRange?.getOriginalEnrichPoint(
                                    context
                                )
                            viewBinding.discountText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            viewBinding.discountText.visibility = View.GONE
                        }
                        viewBinding.ribbonText.visibility = View.GONE
                        // Configurable products always show minPrice, and so do products whose
                        // price is 0.0; for example, a non-configurable product with price 30.0
                        // shows 30.0.
                        val configurablePrice = if ( // Configurable
                            product.typeId.equals(
                                CyratroConfig.ProductType.CONFIGURABLE.value
                            ) || priceRange.price == 0.0
                        ) {
                            priceRange.minPrice
                        } else {
                            priceRange.price
                        }
                        viewBinding.priceText.text =
                            CurrencyFormatter.formatAmount(configurablePrice, currencyCode)
                        applyColorByName(viewBinding.priceText, "cyratroPrimary")
                        applyColorByName(viewBinding.subtitleText, "journifyGrey72")
                    }
                    // The points line is filled and shown only for a nonzero enrichPointPay. At
                    // zero its text is left unchanged but the view is hidden.
                    if (priceRange.enrichPointPay != 0.0) {
                        viewBinding.subtitleText.text = String.format(
                            FontManager.getLocalizedString(context, "cyratro_or"),
                            priceRange.getEnrichPoint(context)
                        )
                    }
                    viewBinding.subtitleText.visibility =
                        if (priceRange.enrichPointPay != 0.0) View.VISIBLE else View.GONE
                }
            }
            // The checkbox starts unchecked with no listener attached. A match only ever sets it
            // to checked.
            viewBinding.selectCheckBox.setOnCheckedChangeListener(null)
            viewBinding.selectCheckBox.isChecked = false
            // With no view model the wishlist is null and the loop is skipped, so the box stays
            // unchecked. Any wishlist entry whose product id matches this product checks the box.
            vm?.wishlist.let {
                if (!it.isNullOrEmpty()) {
                    for (item in it) {
                        if (item.product != null && item.product?.id == product.id) {
                            viewBinding.selectCheckBox.isChecked = true
                        }
                    }
                }
            }
            // The listener is attached only after the checked state is restored, so restoring it
            // fires no wishlist callback.
            viewBinding.selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onWishlistCheckedChanged(viewBinding, this, buttonView, isChecked)
            }
        }
    }

    /**
     * Shows the grey inactive icon when isInactive is true, and the active star otherwise.
     */
    private fun setStarImage(
        imageView: ImageView,
        isInactive: Boolean
    ) {
        imageView.setImageResource(
            if (isInactive) R.drawable.icon_18_star_inactive_grey else R.drawable.icon_18_star_active
        )
    }

    /**
     * Runs only for changes made after bind, which includes user taps.
     */
    private fun onWishlistCheckedChanged(
        viewBinding: Cyratro2uItemBinding,
        item: ShopProductItem,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // When the login check fails, the box is unchecked. That change calls back here with
        // false, fails the check again, and stops there, because setting an already unchecked box
        // to false triggers no further callback.
        if (PassengerSessionGuard.INSTANCE.checkLoginState(viewBinding.root.context, true, false, null, false, null, null)) {
            listener?.onWishlistChanged(item.magentoProduct.id, isChecked)
        } else {
            viewBinding.selectCheckBox.isChecked = false
        }
    }

    /**
     * Layout inflated for this item, which createBinding then binds.
     */
    override fun getLayout() = R.layout.layout_cyratro_2u_item

    /**
     * Receives the product id and the new checked state, only after a checkbox change passes the
     * login check.
     */
    interface WishlistListener {
        fun onWishlistChanged(productId: String, isChecked: Boolean)
    }
}
