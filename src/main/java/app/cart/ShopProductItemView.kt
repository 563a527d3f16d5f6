/*
 * Builds a product card that shows either a shopping-cart entry or a past order item, choosing
 * which by the runtime type of the model passed to the constructor. The constructor flags first
 * decide which controls are visible; the init block then fills title, image, option rows, prices
 * and counts from the model. Only the cart branch wires interactions: clicks and checkbox changes
 * go through the private handle methods, which update the shared quantity, minQuantity and
 * maxQuantity state and report to the Listener. Callers that check the selection box through
 * setItemChecked can set avoidCheckListener beforehand to keep that change from reaching the
 * listener.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ArticleCardBinding2
import app.cart.callbacks.MagentoShopViewModel
import app.ui.util.setOnSafeClickDefault
import app.ui.util.setStrikeThrough
import app.util.DateHelper
import app.util.CyratroTextUtils
import app.util.PassengerSessionGuard
import app.util.UiHelper
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoCart
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem
import com.mh.cyratro.android.data.model.magento.MagentoOrderItemBase
import com.mh.cyratro.android.ui.shop.view.ShopProductDetailsActivity

/**
 * The model decides the branch: a cart model gets full data and click handling, an order item
 * model is display only, and any other value leaves only the flag-driven visibility. The currency
 * argument is read only by the order branch.
 */
class ShopProductItemView constructor(

        context: Context,

        showAmount: Boolean, var model: Any? = null,

        var listener: Listener?, showWishlistCheckbox: Boolean,

        showDelete: Boolean, var shopActions: MagentoShopViewModel? = null,

        var currency: String? = null, var orderStatus: Boolean = false, var fromWishList: Boolean = false
) : LinearLayout(context) {

    /**
     * Starts at 1, is replaced by the cart quantity, and afterwards moves only by one step at a
     * time through the increase and decrease handlers.
     */
    private var quantity = 1
    /**
     * Both limits stay 0 until stock data arrives; with quantity 1 and both at 0, the plus button
     * is disabled while minus stays enabled.
     */
    private var maxQuantity = 0
    private var minQuantity = 0

    /**
     * Set to true when a wishlist entry has the same product id as this card.
     */
    private var inWishlist = false
    private var binding: ArticleCardBinding2
    /**
     * Mirrors the selection checkbox on every change, whether or not the listener is told.
     */
    var productSelected = false
    /**
     * A one-shot flag: when true, the next selection change skips onSelectionChanged, and
     * handleCheckedChange always resets it to false afterwards.
     */
    var avoidCheckListener = false

    init {

        // Inflating with attachToRoot set to true makes the layout's views children of this
        // LinearLayout itself.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_shop_product_item, this, true)

        // The quantity text and the footer are mutually exclusive, both driven by showAmount.
        binding.dateText.setVisibility(if (showAmount) VISIBLE else GONE)
        binding.footerLayout.setVisibility(if (showAmount) GONE else VISIBLE)
        binding.bookmarkCheck.setVisibility(GONE)

        binding.likeCheck.setVisibility(if (showWishlistCheckbox) VISIBLE else GONE)
        binding.shareButton.setVisibility(if (showDelete) VISIBLE else GONE)

        // Wishlist mode hides the delete control even when showDelete is true; for cart models the
        // badge visibility is set again later from the external-product flag.
        if (fromWishList) {
            binding.thumbnailBadge.setVisibility(VISIBLE)
            binding.shareButton.setVisibility(GONE)
            binding.overflowButton.setVisibility(VISIBLE)
        } else {
            binding.thumbnailBadge.setVisibility(GONE)
            binding.overflowButton.setVisibility(GONE)
        }

        // Only the bottom-right corner of the image is changed to use this radius; the builder
        // keeps the other corners from the current shape.
        val radius = binding.getRoot().getContext().getResources().getDimension(R.dimen.currencyCornerRadius)

        binding.articleImage.setShapeAppearanceModel(binding.articleImage.getShapeAppearanceModel().toBuilder().setBottomRightCorner(0, radius).build())

        // Option, attribute and trip rows are appended below, so the header starts empty.
        binding.headerLayout.removeAllViews()

        if (model is MagentoCart) {

            val cart = model as MagentoCart

            binding.authorText.setVisibility(if (!cart.product?.extensionAttributes?.bundleOptions.isNullOrEmpty()) VISIBLE else GONE)

            // The listener is attached before the checkout pre-check below, so checking the box
            // for a matching SKU already runs handleCheckedChange and can reach
            // onSelectionChanged.
            binding.bookmarkCheck.setOnCheckedChangeListener { v, isChecked -> handleCheckedChange(cart, isChecked) }

            val product = cart.product

            quantity = cart.qty
            binding.titleText.setText(CyratroTextUtils.htmlToSpanned(product?.name))

            // Items already chosen for checkout are matched to this product by SKU.
            var currentSelectedItems = shopActions?.cartAction?.itemToCheckoutCart
            if (!currentSelectedItems.isNullOrEmpty()) {
                for (item in currentSelectedItems) {
                    if (item.sku == product?.sku) {
                        binding.bookmarkCheck.setChecked(true)
                    }
                }
            }

            // Only the first gallery image is loaded, with the placeholder shown while loading and
            // used alone when there is no gallery.
            val mediaGallery = product?.extensionAttributes?.mediaGallery
            if (!mediaGallery.isNullOrEmpty()) {
                Glide.with(binding.getRoot()).load(mediaGallery.get(0).imageUrl).placeholder(R.drawable.img_article_placeholder).into(binding.articleImage)

            } else {
                Glide.with(binding.getRoot()).load(R.drawable.img_article_placeholder).into(binding.articleImage)
            }

            val productStock = product?.extensionAttributes?.productStock

            // Stock supplies both limits, and the quantity is clamped down only. For example, a
            // cart quantity of 5 with stock of 3 becomes 3, while a quantity below minSaleQty is
            // left as it is.
            if (productStock != null) {
                minQuantity = productStock!!.minSaleQty
                maxQuantity = productStock!!.qty
                binding.commentCountText.setVisibility(if (!productStock!!.isInStock) VISIBLE else GONE)
                binding.contentLayout.setVisibility(if (!fromWishList && productStock!!.isInStock && !showAmount) VISIBLE else GONE)

                if (quantity > maxQuantity) {
                    quantity = maxQuantity
                }
            }


            // The icon shows only when the flag is exactly true; null hides it.
            val isJ2UProduct = product?.extensionAttributes?.j2u_product
            binding.menuIcon.setVisibility(if (isJ2UProduct == true) VISIBLE else GONE)


            // Each product attribute becomes one header row formatted as "label : valueLabel".
            val attributes = product?.extensionAttributes?.attributes
            if (!attributes.isNullOrEmpty()) {

                for (attribute in attributes) {
                    binding.headerLayout.addView(UiHelper.createTextView(context, attribute.label + " : " + attribute.valueLabel))
                }
            }

            // Each chosen custom option is matched to a product option by id. Its value field is
            // split on commas, so "3,7" looks up value ids 3 and 7; a piece that is not a plain
            // integer makes toInt throw NumberFormatException.
            val customOptions = cart.productOption?.extension_attributes?.custom_options

            if (!customOptions.isNullOrEmpty()) {

                for (s in customOptions) {

                    // When the product has no options, the loop skips to the next chosen option.
                    val options = product?.options ?: continue

                    for (option in options) {
                        if (option.optionId != null) {
                            if (s.option_id == option.optionId) {


                                // An empty value string falls back to the labels in option_list,
                                // one row per label.
                                if (!s.option_value.isNullOrEmpty()) {

                                    for (id in s.option_value?.split(",") ?: ArrayList()) {

                                        val values = option.extensionAttributes?.values ?: continue

                                        for (value in values) {

                                            if (value.optionTypeId == id.toInt()) {
                                                // the stock of a selected option caps the quantity
                                                maxQuantity = if ((value.qty ?: 0) < maxQuantity) value.qty ?: 0 else maxQuantity

                                                binding.headerLayout.addView(UiHelper.createTextView(context, option.title + " : " + value.title))
                                            }
                                        }

                                    }
                                } else {
                                    for (v in s.option_list ?: mutableListOf()) {
                                        binding.headerLayout.addView(UiHelper.createTextView(context, option.title + " : " + v.label))
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // The weight is put into the localized template with "KG" appended, so 1.5 is shown as
            // "1.5KG"; a weight of 0.0 clears the text.
            if (product?.weight != 0.0) {
                val weight = String.format(FontManager.getLocalizedString(binding.getRoot().getContext(), "cyratro_weight_value"), product?.weight.toString() + "KG")
                binding.summaryText.text = weight
            } else {
                binding.summaryText.setText("")
            }

            // A price of exactly 0.0 falls back to minPrice; for example, price 0.0 with minPrice
            // 12.5 shows 12.5.
            val priceValue = if (product?.extensionAttributes?.priceRange?.price == 0.0) product?.extensionAttributes?.priceRange?.minPrice else product?.extensionAttributes?.priceRange?.price
            val priceCurrency = product?.extensionAttributes?.priceRange?.currencyCode

            binding.likeCountText.text = CurrencyFormatter.formatAmount(priceValue, priceCurrency)

            // With a special price set, the regular price is struck through, tagText shows the
            // special price, and sourceText shows the enrich-point text. The non-null assertions
            // below throw if the chosen price is null.
            if (product?.extensionAttributes?.priceRange?.specialPrice != null) {

                binding.likeCountText.setStrikeThrough(true)

                val priceValue = if (product?.extensionAttributes?.priceRange?.price == 0.0) product?.extensionAttributes?.priceRange?.minPrice!! else product?.extensionAttributes?.priceRange?.price!!
                var value = CurrencyFormatter.formatAmount(priceValue, product?.extensionAttributes?.priceRange?.currencyCode)

                // The original enrich-point text is appended after a slash only when it is
                // non-zero and differs from the current enrich-point amount.
                if (product?.extensionAttributes?.priceRange?.original_enrich_point_pay != 0.0 && product?.extensionAttributes?.priceRange?.original_enrich_point_pay != product?.extensionAttributes?.priceRange?.enrichPointPay) {
                    val priceValue = if (product?.extensionAttributes?.priceRange?.price == 0.0) product?.extensionAttributes?.priceRange?.minPrice!! else product?.extensionAttributes?.priceRange?.price!!
                    value = CurrencyFormatter.formatAmount(priceValue, product?.extensionAttributes?.priceRange?.currencyCode) + "/" + product?.extensionAttributes?.priceRange?.getOriginalEnrichPoint(context)
                }
                binding.likeCountText.text = value
                binding.tagText.visibility = VISIBLE
                binding.shareCountText.visibility = GONE
                binding.sourceText.visibility = VISIBLE
                binding.tagText.text = CurrencyFormatter.formatAmount(product?.extensionAttributes?.priceRange?.specialPrice, product?.extensionAttributes?.priceRange?.currencyCode)

                if (product?.extensionAttributes?.priceRange?.enrichPointPay != 0.0) {
                    binding.sourceText.text = product?.extensionAttributes?.priceRange?.getEnrichPoint(context)
                }
            } else {
                // Without a special price, a changed enrich-point amount still gives a discount
                // layout: the struck text shows the original points and tagText shows the money
                // price.
                if (product?.extensionAttributes?.priceRange?.enrichPointPay != product?.extensionAttributes?.priceRange?.original_enrich_point_pay) {

                    binding.likeCountText.setStrikeThrough(true)
                    binding.likeCountText.text = product?.extensionAttributes?.priceRange?.getOriginalEnrichPoint(context)
                    binding.tagText.visibility = VISIBLE
                    binding.shareCountText.visibility = GONE
                    binding.sourceText.visibility = VISIBLE
                    val priceValue = if (product?.extensionAttributes?.priceRange?.price == 0.0) product?.extensionAttributes?.priceRange?.minPrice else product?.extensionAttributes?.priceRange?.price
                    binding.tagText.text = CurrencyFormatter.formatAmount(priceValue, product?.extensionAttributes?.priceRange?.currencyCode)
                    if (product?.extensionAttributes?.priceRange?.enrichPointPay != 0.0) {
                        binding.sourceText.text = product?.extensionAttributes?.priceRange?.getEnrichPoint(context)
                    }
                } else {
                    // When nothing is discounted, one price is shown, followed by an "or" line
                    // with the enrich-point text if that amount is non-zero.
                    binding.tagText.visibility = GONE
                    binding.shareCountText.visibility = VISIBLE
                    binding.sourceText.visibility = GONE

                    if (product?.extensionAttributes?.priceRange?.enrichPointPay != 0.0) {
                        binding.shareCountText.text = String.format(FontManager.getLocalizedString(context, "cyratro_or"), product?.extensionAttributes?.priceRange?.getEnrichPoint(context))
                    }
                }
            }

            // This assignment runs after the stock-based one and replaces it. The quantity
            // controls show only outside wishlist mode and when there are no configurable options;
            // the "!= true" check treats a null option list as empty.
            binding.contentLayout.setVisibility(if (!fromWishList && product?.extensionAttributes?.configurableProductOptions?.isNotEmpty() != true) {
                VISIBLE
            } else {
                GONE
            })

            // Wishlist entries are matched by product id. The wishlist listener is attached only
            // further down, so checking the box here does not call handleWishlistToggle.
            val wishlist = shopActions?.getWishlist()

            if (!wishlist.isNullOrEmpty()) {
                for (item in wishlist) {
                    if (item.product?.id == product?.id) {
                        inWishlist = true
                        binding.likeCheck.setChecked(true)
                    }
                }
            }


            // Both quantity texts use the value after the stock clamp, not the raw cart quantity.
            binding.categoryText.text = quantity.toString()
            binding.dateText.text = String.format(FontManager.getLocalizedString(context, "cyratro_bundle_quantity"), quantity.toString())

            // Going by the handlers, commentButton increases the quantity, moreButton decreases it
            // and shareButton opens the details.
            binding.commentButton.setOnClickListener { view -> handleIncrease(cart) }
            binding.moreButton.setOnClickListener { view -> handleDecrease(cart) }
            binding.shareButton.setOnClickListener { view -> handleItemDetailsClick(context, cart) }

            binding.likeCheck.setOnCheckedChangeListener { buttonView, isChecked -> handleWishlistToggle(cart, isChecked) }

            // For cart models this replaces the constructor's badge visibility: the badge shows
            // unless the external-product flag is true, whether or not the card is in wishlist
            // mode.
            binding.thumbnailBadge.setVisibility(if (cart.product?.extensionAttributes?.is_external_product != true) VISIBLE else GONE)
            binding.thumbnailBadge.setOnClickListener { v -> handleAddToCartClick(context, cart) }
            binding.overflowButton.setOnClickListener { v -> handleDetailsClick(context, cart) }
            updateQuantityButtons()

            // Tapping the card opens the product details screen; a null id is passed on as an
            // empty string.
            binding.root.setOnSafeClickDefault {

                var id = product?.id

                // a configurable variant opens the details of its parent product
                if (product?.extensionAttributes?.parentConfigurable?.id != null && product?.extensionAttributes?.parentConfigurable?.id != 0) {
                    // The parent id is passed as a string, the same type as the product's own id.
                    id = product?.extensionAttributes?.parentConfigurable?.id.toString()
                }

                binding.root.context.startActivity(ShopProductDetailsActivity.createIntent(binding.root.context, id ?: "", fromReccomended = true))
            }

            updateQuantityButtons()


        } else if (model is MagentoOrderItem) {

            // The order branch reads the model as the base order item type and attaches no click
            // or quantity handlers, so the handle methods run only for cart cards.
            val product = model as MagentoOrderItemBase

            binding.authorText.setVisibility(if (!product.bundleOption.isEmpty()) VISIBLE else GONE)

            if (!product.mediaGallery.isEmpty()) {
                Glide.with(binding.getRoot()).load(product.mediaGallery.get(0).thumbnail).placeholder(R.drawable.img_article_placeholder).into(binding.articleImage)
            } else {
                Glide.with(binding.getRoot()).load(R.drawable.img_article_placeholder).into(binding.articleImage)
            }

            // When a parent product is present its name is the title; if that name is null, the
            // title is left as the layout default rather than falling back to the item's own name.
            if (product.parentConfigurable != null) {
                if (product.parentConfigurable?.name != null) {
                    binding.titleText.setText(product.parentConfigurable?.name)
                }
            } else {
                if (product.name != null) {
                    binding.titleText.setText(product.name)
                }
            }

            binding.menuIcon.setVisibility(if (product.j2uProduct == true) VISIBLE else GONE)

            // The item date is converted from isoDateAltFormat to dayShortMonthYearAltFormat
            // before being put into the localized date template.
            if (!product.itemDate.isNullOrEmpty()) {
                binding.headerLayout.addView(UiHelper.createTextView(context, String.format(FontManager.getLocalizedString(context, "cyratro_date_value"), DateHelper.reformatParsed(product.itemDate.toString(), DateHelper.isoDateAltFormat, DateHelper.dayShortMonthYearAltFormat))))
            }

            if (!product.itemOption.isEmpty()) {
                for (option in product.itemOption) {
                    binding.headerLayout.addView(UiHelper.createTextView(context, option.label + " : " + option.optionValueId))
                }
            }

            // Each add-on option is asserted non-null; options whose values list is null add no
            // rows.
            for (option in product.add_on_option) {
                if (option!!.values != null) {
                    for (value in option.values!!) {
                        binding.headerLayout.addView(UiHelper.createTextView(context, option.label + " : " + value.label))
                    }
                }
            }

            // Unlike the cart branch, a zero weight leaves the summary text untouched.
            if (product.weight != 0.0) {
                val weight = String.format(FontManager.getLocalizedString(binding.getRoot().getContext(), "cyratro_weight_value"), product.weight.toString() + "KG")
                binding.summaryText.text = weight
            }

            binding.dateText.setVisibility(if (showAmount) VISIBLE else GONE)
            binding.dateText.text = String.format(FontManager.getLocalizedString(context, "cyratro_bundle_quantity"), product.qtyOrdered.toString())

            binding.tagText.text = CurrencyFormatter.formatAmount(product.price, currency, false)

            // A price that differs from the original price gives the discount layout. For example,
            // price 80 with original 100 shows 100 struck through and 80 in tagText, plus the
            // enrich-point text when that amount is non-zero.
            if (product.price != product.originalPrice) {
                binding.likeCountText.setStrikeThrough(true)
                binding.likeCountText.text = CurrencyFormatter.formatAmount(product.originalPrice, currency)
                binding.tagText.visibility = VISIBLE
                binding.shareCountText.visibility = GONE
                binding.tagText.text = CurrencyFormatter.formatAmount(product.price, currency)
                if (product.enrichPointPay != 0.0) {
                    binding.sourceText.text = product.getEnrichPoint(binding.getRoot().getContext())
                    binding.sourceText.visibility = VISIBLE
                }
            } else {
                // Without a discount, only the price is shown, plus an "or" enrich-point line when
                // that amount is non-zero.
                binding.likeCountText.text = CurrencyFormatter.formatAmount(product.price, currency)
                binding.tagText.visibility = GONE
                binding.sourceText.visibility = GONE

                if (product.enrichPointPay != 0.0) {
                    binding.shareCountText.text = String.format(FontManager.getLocalizedString(context, "cyratro_or"), product.getEnrichPoint(binding.getRoot().getContext()))
                    binding.shareCountText.setVisibility(VISIBLE)
                }
            }

            // Trip data replaces the quantity and struck-price texts with trip rows: direction,
            // stations, dates and ticket counts.
            if (product.erlData != null) {
                binding.dateText.visibility = GONE
                binding.likeCountText.visibility = GONE

                val erlData = product.erlData!!

                erlData.ticketTrip?.let {
                    // A ticket trip containing "SGL" gets the single-trip text; any other value
                    // gets the return-trip text.
                    val direction = if (it.contains("SGL")) String.format(FontManager.getLocalizedString(context, "cyratro_trip_type_value"), FontManager.getLocalizedString(context, "cyratro_single_trip")) else String.format(FontManager.getLocalizedString(context, "cyratro_trip_type_value"), FontManager.getLocalizedString(context, "cyratro_return_trip"))
                    binding.headerLayout.addView(UiHelper.createTextView(context, direction))
                }

                erlData.fromStationName?.let {
                    binding.headerLayout.addView(UiHelper.createTextView(context, FontManager.getLocalizedString(context, "cyratro_erl_from") + ":" + it))
                }

                erlData.toStationName?.let {
                    binding.headerLayout.addView(UiHelper.createTextView(context, FontManager.getLocalizedString(context, "cyratro_erl_to") + ":" + it))
                }

                // The dates are joined as "onward-return"; the row is still added, empty, when
                // neither date is present.
                var date = StringBuilder()

                erlData.dateOfJourney?.let {
                    val onward = DateHelper.reformatParsed(erlData.dateOfJourney.toString(), DateHelper.isoDateAltFormat, DateHelper.dayMonthYearFormat)
                    val outbound = String.format(FontManager.getLocalizedString(context, "cyratro_date_value"), onward)
                    date.append(outbound)
                }

                if (!erlData.returnDate.isNullOrEmpty()) {
                    val onward = DateHelper.reformatParsed(erlData.returnDate.toString(), DateHelper.isoDateAltFormat, DateHelper.dayMonthYearFormat)
                    date.append("-").append(onward)
                }

                binding.headerLayout.addView(UiHelper.createTextView(context, date.toString()))

                // Adult and child counts are combined into one summary row.
                binding.headerLayout.addView(UiHelper.createTextView(context, CyratroTextUtils.ticketCountSummary(context, erlData.adultCount, erlData.childCount)))

            }
        }
    }

    /**
     * Records the selection first, reports it unless suppressed, then clears the suppression flag,
     * so the flag covers exactly one change.
     */
    private fun handleCheckedChange(cart: MagentoCart, isChecked: Boolean) {
        productSelected = isChecked
        if (!avoidCheckListener) {
            if (listener != null) {
                listener!!.onSelectionChanged(isChecked, cart)
            }
        }
        avoidCheckListener = false
    }

    /**
     * Passes this view along so the listener can act on the card itself.
     */
    private fun handleAddToCartClick(context: Context, cart: MagentoCart) {
        if (listener != null) {
            listener!!.onAddToCartRequested(this, context, cart)
        }
    }

    /**
     * Called from the overflow button; it reports the same event as the share button handler.
     */
    private fun handleDetailsClick(context: Context, cart: MagentoCart) {
        if (listener != null) {
            listener!!.onDetailsRequested(this, context, cart)
        }
    }

    /**
     * The quantity rises only below maxQuantity, and the listener is told the new value before the
     * text is updated. The buttons are refreshed even when nothing changed.
     */
    private fun handleIncrease(cart: MagentoCart) {

        if (quantity < maxQuantity) {
            quantity++
            if (listener != null) {
                listener!!.onQuantityChanged(quantity, cart)
            }

            binding.categoryText.setText(java.lang.String.valueOf(quantity))
        }

        updateQuantityButtons()
    }

    /**
     * Mirrors handleIncrease, but stops at minQuantity instead of maxQuantity.
     */
    private fun handleDecrease(cart: MagentoCart) {

        if (quantity > minQuantity) {

            quantity--

            if (listener != null) {

                listener!!.onQuantityChanged(quantity, cart)
            }

            binding.categoryText.setText(java.lang.String.valueOf(quantity))
        }

        updateQuantityButtons()
    }

    /**
     * Called from shareButton and reports the same onDetailsRequested event as the overflow
     * handler.
     */
    private fun handleItemDetailsClick(context: Context, cart: MagentoCart) {

        if (listener != null) {

            listener!!.onDetailsRequested(this, context, cart)
        }
    }

    /**
     * Wishlist changes are reported only when the login check passes; otherwise the box is reset
     * to unchecked. A missing product id is sent as an empty string, together with the current
     * quantity.
     */
    private fun handleWishlistToggle(cart: MagentoCart, isChecked: Boolean) {

        val context = binding.getRoot().getContext()

        if (PassengerSessionGuard.INSTANCE.checkLoginState(context, true, false, null, false, null, null)) {

            val productId = cart.product?.id ?: ""

            if (listener != null) {

                listener!!.onWishlistChanged(isChecked, productId, quantity)
            }
        } else {

            binding.likeCheck.setChecked(false)
        }
    }

    /**
     * This goes through the checkbox listener; set avoidCheckListener to true first if
     * onSelectionChanged should not fire for this change.
     */
    fun setItemChecked(preSelected: Boolean) {
        binding.bookmarkCheck.setChecked(preSelected)
    }

    /**
     * Enabled state and icons both follow the limits. With min 1, max 3 and quantity 1, minus is
     * grey and disabled while plus is purple and enabled.
     */
    fun updateQuantityButtons() {
        binding.moreButton.setImageDrawable(ContextCompat.getDrawable(context, if (quantity > minQuantity) R.drawable.cyratro_cart_minus_white else R.drawable.cyratro_cart_minus))
        binding.moreButton.background = ContextCompat.getDrawable(context, if (quantity > minQuantity) R.drawable.custom_purple_round_border_4 else R.drawable.custom_round_grey_border_4)

        binding.commentButton.setImageDrawable(ContextCompat.getDrawable(context, if (quantity < maxQuantity) R.drawable.cyratro_cart_add_white else R.drawable.cyratro_cart_add))
        binding.commentButton.background = ContextCompat.getDrawable(context, if (quantity < maxQuantity) R.drawable.custom_purple_round_border_4 else R.drawable.custom_round_grey_border_4)

        binding.commentButton.isEnabled = quantity < maxQuantity
        binding.moreButton.isEnabled = quantity > minQuantity
    }

    /**
     * Listener for all interactions inside the card.
     */
    interface Listener {
        /**
         * In every call shown, the item passed to these methods is the cart model of this card.
         */
        fun onSelectionChanged(selected: Boolean, item: Any?)
        /**
         * Called with the quantity after it has changed by one step.
         */
        fun onQuantityChanged(quantity: Int, item: Any?)
        /**
         * Called only after the login check passes, with the product id or an empty string.
         */
        fun onWishlistChanged(isChecked: Boolean, productId: String, quantity: Int)
        /**
         * Called from the badge click, with this card as the view.
         */
        fun onAddToCartRequested(view: View, context: Context, item: Any?)
        /**
         * Reached from both the overflow button and the share button.
         */
        fun onDetailsRequested(view: View, context: Context, item: Any?)
    }
}
