/*
 * Binds one vendor group of a shopping cart, an order or a return into a card and fills it with
 * one CartItemView row per product. For cart groups, bind builds the rows, shows the vendor
 * header, works out the shipping text and records each row in the shared analytics product list.
 * The binder is also the listener for every row: it forwards each event to the outer listener and
 * then recomputes the weight and price totals from the rows that are selected. The totals fields
 * and binding are rewritten on each bind and read later by recalculateTotals and
 * updateWeightDisplay, so bind must run before any row callback or select-all click.
 */
package app.shop.product

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartItemView
import app.cart.callbacks.MagentoShopViewModel
import app.databinding.CartItemBinding
import items.BindingItem
import items.BindingViewHolder
import app.ui.util.ViewUtilsKt.applyColorByName
import app.ui.util.ViewUtilsKt.applyFontStyle
import app.ui.util.ViewUtilsKt.setOnSafeClickDefault
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppSession
import app.util.DateHelper
import app.util.DialogHelper
import app.util.CyratroConstants
import app.util.CyratroTextUtils
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoAddresses
import com.mh.cyratro.android.data.model.magento.MagentoCart
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem
import com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity
import java.util.Locale

/**
 * The constructor arguments are passed unchanged to every CartItemView it creates. model decides
 * which branch of bind runs, and mode decides which parts of the card are shown.
 */
class CartItemBinder(
    val model: Any,
    val listener: CartItemView.CartItemListener? = null,
    private val cartSource: MagentoShopViewModel? = null,
    private val mode: Int = CyratroConstants.OrderPage.CART.value,
    private val pageName: String? = null,
    private val selectable: Boolean = false,
    private val cartItems: ArrayList<MagentoCart>? = null,
    private val addresses: MagentoAddresses? = null
) : BindingItem<CartItemBinding>(), CartItemView.CartItemListener {

    /**
     * Set at the start of bind. Row callbacks, select-all and the totals methods all read it, and
     * onActionClick checks isInitialized before using it.
     */
    lateinit var binding: CartItemBinding
    /**
     * Holds only the rows built for a MagentoCartGroup, so updateCartItems never reaches order or
     * return rows, which are added straight to the container.
     */
    private var itemViews = ArrayList<CartItemView>()

    /**
     * Running totals. bind adds to them while building rows, and recalculateTotals resets them and
     * rebuilds them from the selected rows only.
     */
    private var totalWeight: Double = 0.0
    private var totalPrice: Double = 0.0
    private var totalEnrichPoints: Double = 0.0
    /**
     * The last currency found while building rows; every amount on the card is formatted with it.
     */
    private var currency : String? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_cart_item
    }

    override fun createBinding(view: View): CartItemBinding {
        return CartItemBinding.bind(view)
    }


    override fun onViewHolderCreated(viewHolder: BindingViewHolder<CartItemBinding>) {
        super.onViewHolderCreated(viewHolder)
        // Throws if the binding has not been set yet
        binding
    }

    /**
     * Passes the latest cart list to every item view
     */
    fun updateCartItems(updatedCartList: ArrayList<MagentoCart>) {
        // Update all CartItemViews with latest data
        itemViews.forEach { cartItemView ->
            cartItemView.updateErrorState(updatedCartList)
        }
    }

    /**
     * Clears the rows and the container first because a recycled holder calls bind again on the
     * same views.
     */
    override fun bind(binding: CartItemBinding, position: Int) {
        this.binding = binding
        itemViews.clear()
        val context = binding.root.context
        binding.layoutThird.removeAllViews()
        totalWeight = 0.0
        totalEnrichPoints = 0.0

        // Check if model is MagentoCartGroup for cart data
        when (model) {
            is MagentoCartGroup -> {
                // Each row gets this binder as its listener, so its check, quantity and remove
                // events come back through the overrides below.
                model.cartList.forEach { cartItem ->
                    itemViews.add(
                        CartItemView(
                            context,
                            cartItem,
                            this,
                            cartSource,
                            mode,
                            pageName,
                            selectable,
                            cartItems = cartItems
                        )
                    )

                    // An item's own currency wins. Without one, the cart total's quote currency is
                    // used unless it is the empty string.
                    if (cartItem.currency != null) {
                        currency = cartItem.currency
                    } else {
                        if (cartSource?.cartsTotal?.quote_currency_code != "") {
                            currency = cartSource?.cartsTotal?.quote_currency_code
                        }
                    }

                    // Weight is multiplied by quantity, passing through Float, so 1.5 kg with qty
                    // 2 adds 3.0.
                    if (cartItem.product?.weight != 0.0) {
                        totalWeight += (cartItem.product?.weight ?: 0.0).toFloat() * cartItem.qty
                    }
                    // Uses the special price when the price range has one, otherwise the range
                    // price, and the product price when there is no range. For price 50, special
                    // 40 and qty 3, this adds 120 to totalPrice.
                    val price = cartItem.product?.extensionAttributes?.priceRange?.let {
                        if (it.specialPrice == null) it.price else it.specialPrice ?: 0.0
                    } ?: cartItem.product?.price?.toDouble() ?: 0.0

                    totalPrice += price * cartItem.qty
                    // A zero or missing enrich-point price adds nothing to totalEnrichPoints.
                    val enrichPointPay = cartItem
                        .product
                        ?.extensionAttributes
                        ?.priceRange
                        ?.enrichPointPay
                        ?.takeIf { it != 0.0 }
                        ?: 0.0

                    totalEnrichPoints += enrichPointPay
                }
                // Add all views to the bind container
                if (model.cartList.isNotEmpty()) {
                    itemViews.forEach {
                        binding.layoutThird.addView(it)
                    }
                    // Only the first item's vendor fills the header, because a group holds one
                    // vendor's products.
                    model.cartList[0].product?.extensionAttributes?.vendor?.let { vendor ->
                        Glide.with(binding.root)
                            .load(vendor.storeLogo)
                            .placeholder(R.drawable.img_article_placeholder)
                            .into(binding.removeImage)

                        binding.textFourth.text = vendor.storeName
                        // The rating is truncated, not rounded, so 4.7 shows as "4".
                        binding.textSecond.text = vendor.rating?.toInt()?.toString() ?: ""
                        binding.textFirst.text = String.format(
                            FontManager.getLocalizedString(binding.root.context, "cyratro_shop_joined_date"),
                            DateHelper.reformatDate(
                                binding.root.context,
                                vendor.joinDate ?: "",
                                DateHelper.isoDateTimeSpaceFormat,
                                DateHelper.dayShortMonthYearFormat
                            )
                        )

                        // Clears the pending title and opens the vendor's shop, using id and
                        // falling back to vendorId when id is null.
                        setOnSafeClickDefault(binding.layoutSixth) {
                            AppSession.INSTANCE.setPendingTitle(null)
                            binding.root.context.startActivity(
                                ShopDetailsActivity.Companion.createIntent(
                                    binding.root.context,
                                    (vendor.id ?: vendor.vendorId).toString(), ""
                                )
                            )
                        }
                    }
                }

                // Check shipping availability based on items
                val shippingMethod = model.shipping_method
                // An item counts as needing no delivery when its type is "virtual", when
                // j2u_product is true, or when it has no extension attributes. An empty cart list
                // makes this true.
                val isVirtual = model.cartList.all {
                    it.product?.typeId == "virtual" || it.product?.extensionAttributes?.let { attr ->
                        attr.j2u_product.not()
                    } != true
                }
                // True only when every item has j2u_product true or no extension attributes. When
                // true, the shipping cost shown below is forced to 0.0.
                val isEnrichPoints = model.cartList.all {
                    it.product?.extensionAttributes?.let { attr ->
                        attr.j2u_product.not()
                    } != true
                }

                when {
                    // Physical goods with a known address outside Malaysia get the red "not
                    // available" state, even when a shipping method exists.
                    !isVirtual && addresses?.country != null && addresses?.country != "Malaysia" -> {
                        binding.textSeventh.text = FontManager.getLocalizedString(binding.root.context,"cyratro_checkout_not_available")
                        applyColorByName(binding.textSeventh, "cyratroSpecialPriceText")
                        binding.layoutSecond.background = ContextCompat.getDrawable(context, R.drawable.custom_red_round_border_16)
                    }
                    // Shows the shipping cost when a method was picked or nothing needs delivery;
                    // it is 0.0 for point-only groups or when no method exists.
                    shippingMethod != null || isVirtual -> {
                        val cost = if (!isEnrichPoints && shippingMethod != null) {
                            shippingMethod.priceInclTax
                        } else {
                            0.0
                        }
                        var displayText = CurrencyFormatter.formatAmount(cost, currency)
                        // If it has enrich points, show it next to shipping amount
                        shippingMethod?.let {
                            // Adds the point cost only when both points and money are non-zero.
                            // For example, cost 10 and 200 points give the amount, the separator
                            // built from the HTML snippet, then the localized points label.
                            if (shippingMethod.shipping_point != 0.0 && cost != 0.0) {
                                val shippingPoint = CyratroTextUtils.formatPoints(shippingMethod.shipping_point)
                                var label = FontManager.getLocalizedString(context, "cyratro_setting_enrich_point")
                                label = String.format(label, shippingPoint)
                                val separator = CyratroTextUtils.htmlToSpanned("/ <br/>").toString()
                                displayText = CurrencyFormatter.formatAmount(cost, currency) + separator + label
                            }
                        }
                        binding.textSeventh.text = displayText
                        applyColorByName(binding.textSeventh, "cyratroBlack")
                        binding.layoutSecond.background = ContextCompat.getDrawable(context, R.drawable.custom_round_grey_border_16)
                    }
                    else -> {
                        // Reached when physical goods have no shipping method chosen yet.
                        binding.textSeventh.text = FontManager.getLocalizedString(binding.root.context,"cyratro_checkout_not_available")
                        applyColorByName(binding.textSeventh, "cyratroSpecialPriceText")
                        binding.layoutSecond.background = ContextCompat.getDrawable(context, R.drawable.custom_red_round_border_16)
                    }
                }

                // Record cart items for analytics
                if(itemViews.isNotEmpty()) {
                    // The product name is read from each row's text view, and the price and add-on
                    // texts from the row's own fields. The cast requires every row model here to
                    // be a MagentoCart.
                    itemViews.forEach {
                        recordCartItem(
                            brandName = "",
                            productName = it.binding.mTextEight.text.toString(),
                            id = (it.model as MagentoCart).sku.toString(),
                            price = it.totalPrice,
                            quantity = it.quantity,
                            category = "",
                            addOnSb = it.addOnSb,
                            priceSb = it.priceSb
                        )
                    }
                    // The page view fires only when the shared product list is the same size as
                    // cartSource.allProducts. Any group's bind can meet this, depending on when
                    // the list fills up.
                    if(cartSource?.allProducts?.let { AnalyticsTracker.INSTANCE.productItems.size == it.size } == true) {
                        AnalyticsTracker.INSTANCE.trackPageView(
                            binding.root.context,
                            AppConfig.pageTitle(),
                            AppConfig.pageCategory(), null, null, false, 0, null, false, null,
                            arrayOf(AppConfig.channelName(), AppConfig.brandName()), false, null,
                            AnalyticsTracker.INSTANCE.productItems, HashMap(), "", 0.0
                        )

                    }
                }
            }
            is MagentoOrderItem -> {
                // Handle order item - vendor data from top level of order
                (model).vendor?.let { vendor ->
                    if (vendor.storeName != null) {
                        // Order and return vendors come from the top level of the record. Each
                        // header field is written only when its value is non-null.
                        binding.textFourth.text = model.vendor?.storeName
                    }

                    if (vendor.storeLogo != null) {
                        Glide.with(binding.removeImage)
                            .load(model.vendor?.storeLogo)
                            .placeholder(R.drawable.img_article_placeholder)
                            .into(binding.removeImage)
                    }

                    if (vendor.rating != null) {
                        // The rating is truncated to a whole number, as in the cart branch.
                        binding.textSecond.text = model.vendor?.rating?.toInt().toString()
                    }

                    if (vendor.joinDate != null) {
                        binding.textFirst.text = String.format(
                            FontManager.getLocalizedString(binding.root.context, "cyratro_shop_joined_date"),
                            DateHelper.reformatDate(
                                binding.root.context,
                                vendor.joinDate ?: "",
                                DateHelper.isoDateTimeSpaceFormat,
                                DateHelper.dayShortMonthYearFormat
                            )
                        )
                    }
                }

                // These rows go straight into the container and not into itemViews, and they are
                // built with isOrderItem = true.
                if (model.items.isNotEmpty()) {
                   model.items.forEach {
                       // Copies the order's currency code onto each line item before its row is
                       // built, so the row formats prices with it.
                       it.currencyCode =  model.currencyCode
                       binding.layoutThird.addView(
                           CartItemView(context, it, this, cartSource, mode, pageName, isOrderItem = true)
                       )
                   }
                }
            }
            is MagentoReturnItem -> {
                // Handle return item - vendor data from top level of return
                model.vendor?.let { vendor ->
                    if (vendor.storeName != null) {
                        binding.textFourth.text = model.vendor?.storeName
                    }

                    if (vendor.storeLogo != null) {
                        Glide.with(binding.removeImage)
                            .load(model.vendor?.storeLogo)
                            .placeholder(R.drawable.img_article_placeholder)
                            .into(binding.removeImage)
                    }

                    if (vendor.rating != null) {
                        binding.textSecond.text = model.vendor?.rating?.toInt().toString()
                    }

                    if (vendor.joinDate != null) {
                        binding.textFirst.text = String.format(
                            FontManager.getLocalizedString(binding.root.context, "cyratro_shop_joined_date"),
                            DateHelper.reformatDate(
                                binding.root.context,
                                vendor.joinDate ?: "",
                                DateHelper.isoDateTimeSpaceFormat,
                                DateHelper.dayShortMonthYearFormat
                            )
                        )
                    }
                }

                // A return's item list may be null, so null and empty are both skipped.
                if (!model.items.isNullOrEmpty()) {
                    model.items?.forEach {
                        // Return lines take their currency from the return's currency_code field.
                        it.currencyCode =  model.currency_code
                        binding.layoutThird.addView(
                            CartItemView(context, it, this, cartSource, mode, pageName)
                        )
                    }
                }
            }
        }

        // Rebound on every bind so the click acts on this binder's current rows.
        binding.selectCheckBox.setOnClickListener {
            onSelectAllClicked(this, binding, it)
        }

        when (mode) {
            // Exchange screens hide the totals and vendor sections and show the select-all box
            // only in EXCHANGE. The divider is hidden above but shown again at the end of the
            // branch.
            CyratroConstants.OrderPage.EXCHANGE.value, CyratroConstants.OrderPage.EXCHANGE_DETAIL.value -> {
                binding.layoutFirst.visibility = View.GONE
                binding.layoutFourth.visibility = View.GONE
                binding.layoutEighth.visibility = View.GONE
                binding.layoutSeventh.visibility = View.GONE
                binding.textThird.visibility = View.GONE
                binding.divider.visibility = View.GONE
                if (mode == CyratroConstants.OrderPage.EXCHANGE_DETAIL.value) {
                    binding.selectCheckBox.visibility = View.GONE
                } else {
                    binding.selectCheckBox.visibility = View.VISIBLE
                }
                binding.divider.visibility = View.VISIBLE
                // Remove all margins
                val params = binding.layoutSecond.layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, 0, 0, 0)
                binding.layoutSecond.layoutParams = params

                // Make it transparent
                binding.layoutSecond.setBackgroundColor(ContextCompat.getColor(binding.root.context, android.R.color.transparent))
            }
            // The cart page shows totals for the selected rows only, so it recomputes them after
            // the rows exist.
            CyratroConstants.OrderPage.CART.value -> {
                binding.layoutFirst.visibility = View.GONE
                binding.layoutFourth.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                // Remove all margins
                val params = binding.layoutSecond.layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, 0, 0, 0)
                binding.layoutSecond.layoutParams = params

                // Make it transparent
                binding.layoutSecond.setBackgroundColor(ContextCompat.getColor(binding.root.context, android.R.color.transparent))
                recalculateTotals()
            }
            else -> {
                // Other pages show every item's totals from the build loop before
                // recalculateTotals replaces them with the selected rows' totals.
                applyFontStyle(binding.textSixth, "journifyTitle4", binding.root.context)
                binding.selectCheckBox.visibility = View.GONE
                // Rounds to one decimal with US formatting, then drops extra zeros through the
                // Double, so 12.345 shows "12.3KG" and 12 shows "12.0KG".
                binding.textFifth.text = String.format(Locale.US, "%.1f", totalWeight).toDouble().toString() + "KG"
                binding.textSixth.text = CurrencyFormatter.formatAmount(totalPrice, currency, false)
                updateWeightDisplay()

                // At 30 kg or more the card gets a red border, matching the threshold in
                // updateWeightDisplay.
                if(totalWeight >= 30) {
                    binding.layoutSecond.background = ContextCompat.getDrawable(context, R.drawable.custom_red_round_border_24)
                }
                recalculateTotals()
                (binding.quantityEdit.tag as? TextWatcher)?.let {
                    binding.quantityEdit.removeTextChangedListener(it)
                }
                val commentWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (model is MagentoCartGroup) {
                            // Each edit in this field is stored as the group's comment; other
                            // model types ignore it.
                            model.comment = binding.quantityEdit.text.toString()
                        }
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }
                binding.quantityEdit.tag = commentWatcher
                binding.quantityEdit.addTextChangedListener(commentWatcher)
            }
        }
    }

    /**
     * Adds the cart item to the analytics product list unless it is already there,
     * after dropping a trailing "|" from the add-on texts
     */

    private fun recordCartItem(
        brandName: String,
        productName: String,
        id: String,
        price: Double,
        quantity: Int,
        category: String,
        addOnSb: StringBuilder,
        priceSb: StringBuilder
    ) {
        // The add-on and price builders are changed in place, so the row's own StringBuilders also
        // lose the trailing "|". For example, "A|B|" becomes "A|B".
        if ((addOnSb.isNotEmpty()) && addOnSb[addOnSb.length-1] == '|') {
            addOnSb.replace(addOnSb.length - 1, addOnSb.length, "")
        }
        if ((priceSb.isNotEmpty()) && priceSb[priceSb.length-1] == '|') {
            priceSb.replace(priceSb.length - 1, priceSb.length, "")
        }

        // Built only to compare; HashMap equality checks the contents, so a row already recorded
        // with the same values is not added again.
        val item = AnalyticsTracker.INSTANCE.buildProductItem(
            category, productName, id, price, quantity, brandName,
            addOnSb.toString(), priceSb.toString()
        )

        // Avoid recording duplicate products
        if(!AnalyticsTracker.INSTANCE.productItems.contains(item)) {
            // Add item to tracking list
            val productItem = AnalyticsTracker.INSTANCE.buildProductItem(
                category, productName, id, price, quantity, brandName,
                addOnSb.toString(), priceSb.toString()
            )
            // A second, equal map is built and added to the shared list that trackPageView
            // reports.
            AnalyticsTracker.INSTANCE.productItems.add(productItem as HashMap<String, Any>)
        }
    }

    /**
     * Forwards first so the outer listener sees the new state, then refreshes the card totals.
     */
    override fun onCheckChanged(isChecked: Boolean, model: Any?, position: Int) {
        listener?.onCheckChanged(isChecked, model, position)
        recalculateTotals()
    }

    /**
     * Ignored until bind has run. The removal itself, the analytics clean-up and the tracking
     * happen only after the user confirms the dialog.
     */
    override fun onActionClick(v: View, context: Context, model: Any?) {
        if (::binding.isInitialized) {
            DialogHelper.showSimpleDialog(
                context,
                FontManager.getLocalizedString(context, "cyratro_remove_item_from_cart"),
                null,
                "cyratro_yes",
                "promotion_redeem_dialog_option_2"
            ) {
                listener?.onActionClick(v, context, model)

                if (model is MagentoCart) {
                    if(AnalyticsTracker.INSTANCE.productItems.isNotEmpty()) {
                       // Scans every recorded map for one whose SKU entry equals the removed
                       // item's SKU. If several match, the last one wins.
                       var hashMap: HashMap<String, Any>? = null
                       AnalyticsTracker.INSTANCE.productItems.forEach { map ->
                            map.forEach { (key, value) ->
                                if (key == AppConfig.skuKey() && value == model.sku) {
                                    hashMap = map
                                }
                            }
                        }
                        // Removes that map from the shared list; when no map matched, hashMap is
                        // still null here.
                        AnalyticsTracker.INSTANCE.productItems.remove(hashMap)
                    }

                    // Reports the remove-from-cart screen with the shared product list after the
                    // removal.
                    AnalyticsTracker.INSTANCE.trackPageView(
                        context,
                        AppConfig.pageTitle(),
                        AppConfig.removeFromCartScreen(), null, null, false, 0, null, false, null,
                        arrayOf(AppConfig.channelName(), AppConfig.brandName()), false, null,
                        AnalyticsTracker.INSTANCE.productItems, HashMap(), "", 0.0
                    )
                }
            }
        }
    }

    /**
     * Quantity changes alter the weight and price totals, so they are recomputed after forwarding.
     */
    override fun onQuantityChanged(quantity: Int, model: Any?) {
        listener?.onQuantityChanged(quantity, model)
        recalculateTotals()
    }

    /**
     * Forwarded only; SKU selection does not affect this card's totals.
     */
    override fun onSkuSelected(selected: Boolean, id: String, qty: Int) {
        listener?.onSkuSelected(selected, id, qty)
    }

    /**
     * item is always this binder at the call site in bind, so item.binding and binding are the
     * same object.
     */
    private fun onSelectAllClicked(
        item: CartItemBinder,
        binding: CartItemBinding,
        view: View
    ) {
        // Toggles from the box's isSelected flag, not from isChecked, and keeps both in step.
        val select = item.binding.selectCheckBox.isSelected.not()
        item.binding.selectCheckBox.isSelected = select
        item.binding.selectCheckBox.isChecked = select

        val childCount = binding.layoutThird.childCount

        for (i in 0 until childCount) {
            // The container holds only CartItemView rows added by bind; any other child would fail
            // this cast.
            val childView = binding.layoutThird.getChildAt(i) as CartItemView

            childView.setCheckboxChecked(select)
        }
    }

    /**
     * Rebuilds every total from the rows that are checked now and refreshes the select-all box and
     * the summary texts.
     */
    private fun recalculateTotals() {
        totalWeight = 0.0
        totalPrice = 0.0
        totalEnrichPoints = 0.0
        var totalOption = 0.0

        var allSelected = true
        var noneSelected = true

        // An unselected row clears allSelected, and any selected row clears noneSelected. With no
        // rows, both stay true.
        for (i in 0 until binding.layoutThird.childCount) {
            val childView = binding.layoutThird.getChildAt(i) as CartItemView
            if (!childView.isProductSelected()) {
                allSelected = false
                continue
            }
            noneSelected = false

            // The row at index i is matched to cartList[i], which relies on bind adding rows in
            // list order. For non-cart models the row still counts as selected but adds nothing.
            val cartItem = (model as? MagentoCartGroup)?.cartList?.get(i) ?: continue
            // Store Weight
            if (cartItem.product?.weight != 0.0) {
                // Here the product is taken before the Float conversion, unlike the build loop in
                // bind.
                totalWeight += ((cartItem.product?.weight ?: 0.0) * cartItem.qty).toFloat()
            }

            // Store Price
            val price = cartItem.product?.extensionAttributes?.priceRange?.let {
                if (it.specialPrice == null) it.price else it.specialPrice ?: 0.0
            } ?: cartItem.product?.price?.toDouble() ?: 0.0

            // When erlData is present, its range price is added as it stands, without multiplying
            // by quantity.
            if (cartItem.erlData != null) {
                cartItem.erlData?.priceRange?.price?.let { totalPrice += it}
            } else {
                totalPrice += price * cartItem.qty
            }
            // Option Price
            cartItem.productOption?.extension_attributes?.custom_options?.forEach {
                cartItem.product?.options?.forEach { op ->
                    if (it.option_id == op.optionId) {
                        if (it.option_value?.isNotEmpty() == true) {
                            // option_value holds comma-separated option type ids, and each must
                            // parse as an integer. For ids "3,5" priced 2.0 and 1.5 with qty 2,
                            // this adds 7.0.
                            val selectedOptionIdList = it.option_value?.split(",") ?: arrayListOf()
                            selectedOptionIdList.forEach { selectdIds ->
                                op.extensionAttributes?.values?.forEach { option ->
                                    if (option.optionTypeId == selectdIds.toInt()) {
                                        totalOption += ( option.price ?: 0.0) * cartItem.qty
                                    }
                                }
                            }
                        } else {
                            // Without option_value, each option_list entry adds its matching price
                            // once, not multiplied by quantity.
                            val optionListTypeId =it.option_list ?: arrayListOf()
                            optionListTypeId.forEach { ltype ->
                                op.extensionAttributes?.values?.forEach { option ->
                                    if (option.optionTypeId == ltype.optionTypeId) {
                                        totalOption += (option.price ?: 0.0)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            val enrichPointPay = cartItem
                .product
                ?.extensionAttributes
                ?.priceRange
                ?.enrichPointPay
                ?.takeIf { it != 0.0 }
                ?: 0.0

            totalEnrichPoints += enrichPointPay
        }

        // The select-all box is checked only when every row is selected, including when there are
        // no rows.
        binding.selectCheckBox.isChecked = allSelected
        binding.selectCheckBox.isSelected = allSelected

        val weightTextView = binding.textFifth
        val priceTextView = binding.textSixth
        val context = binding.root.context

        // With nothing selected, the card shows "0KG" and the empty-price text in grey instead of
        // amounts.
        if (noneSelected) {
            weightTextView.text = "0KG"
            priceTextView.text = FontManager.getLocalizedString(context, "cyratro_price_empty_state")
            applyColorByName(priceTextView, "journifyGrey77")
            applyFontStyle(priceTextView, "journifyDescription7", context)
        } else {
            weightTextView.text = "${String.format(Locale.US, "%.1f", totalWeight).toDouble()}KG"
            // Option prices are kept apart while looping and are added to the item prices only for
            // display.
            priceTextView.text = CurrencyFormatter.formatAmount(totalPrice + totalOption, currency, false)
            applyColorByName(priceTextView, "cyratroButton")
            applyFontStyle(priceTextView, "journifyTitle4", context)
        }

        // Runs last so the colour and the weight note use the totalWeight just computed.
        updateWeightDisplay()
    }

    /**
     * Highlights the total weight and shows its note from 30kg upwards
     */
    fun updateWeightDisplay() {
        // Reads totalWeight as it stands, so callers must refresh the totals first. The colour
        // changes at exactly 30, the same threshold as the red border in bind.
        if (totalWeight >= 30) {
            binding.textFifth.also {
                applyColorByName(it, "itenerary_gradient_start")
            }
        } else {
            binding.textFifth.also {
                applyColorByName(it, "cyratroBlack")
            }
        }
        binding.textThird.apply {
            // The weight note in textThird appears only at 30 kg or more.
            visibility = if (totalWeight >= 30) View.VISIBLE else View.GONE
        }
    }

}
