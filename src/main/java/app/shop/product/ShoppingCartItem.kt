/*
 * Shows one list row made of a vendor header and one nested ShopProductItemView for each product.
 * The row takes data from either a MagentoCartGroup or a MagentoOrderItem. bindView fills the
 * header from the vendor data and rebuilds the product views, passing this item as their listener.
 * Child events come back here: selection changes first update the select-all checkbox, and all
 * events are then forwarded to the outer listener. Tapping the select-all checkbox pushes its new
 * state down to every child view. Methods that read binding need bindView to have run first.
 */
package app.shop.product

import android.content.Context
import android.view.View
import app.cart.ShopProductItemView
import app.cart.callbacks.MagentoShopViewModel
import app.calendar.FontManager
import app.databinding.ShoppingCartItemBinding
import app.ui.util.setOnSafeClickDefault
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.DateHelper
import app.util.DeepLinkNavigator
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem
import com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity
import items.BindingItem
import items.BindingViewHolder

class ShoppingCartItem(
    private var hideCheckbox: Boolean = false,
    private var showBottomLine: Boolean = true,
    private var showQuantity: Boolean = true,
    private var showChat: Boolean = false,
    private var showDetails: Boolean = true,
    private val cartData: Any? = null,
    private val listener: ShopProductItemView.Listener? = null,
    private val actionHandler: MagentoShopViewModel? = null,
    private var hideActions: Boolean = false,
    ) : BindingItem<ShoppingCartItemBinding>(), ShopProductItemView.Listener {

    lateinit var binding: ShoppingCartItemBinding
    override fun getLayoutRes(): Int {
        return R.layout.layout_cart_item
    }

    override fun createBinding(view: View): ShoppingCartItemBinding {
        return ShoppingCartItemBinding.bind(view)
    }

    override fun bindView(viewBinding: ShoppingCartItemBinding, position: Int) {
        // Both updateSelectAllState and onVendorClick read this field.
        binding = viewBinding
        if(cartData is MagentoCartGroup){
            // A recycled row can be bound again, so the old product views are removed first;
            // otherwise products from the previous bind would build up.
            binding.layoutThird.removeAllViews()
            if(cartData.cartList.isNotEmpty()) {
                for (product in cartData.cartList) {
                    val productView = ShopProductItemView(
                        viewBinding.root.context, hideCheckbox, product, this, showQuantity, showDetails, actionHandler, orderStatus = hideActions
                    )
                    binding.layoutThird.addView(productView)
                }
                // The header comes only from the first product's vendor, and only when that vendor
                // is present.
                cartData.cartList[0].product?.extensionAttributes?.vendor?.let { vendor ->
                    Glide.with(binding.root)
                        .load(vendor.storeLogo)
                        .placeholder(R.drawable.cyratro_ic_symbol)
                        .into(binding.removeImage)
                    binding.textFourth.text = vendor.storeName
                    // The rating is cut to a whole number, so 4.7 shows as "4"; a null rating
                    // shows an empty string.
                    binding.textSecond.text = vendor.rating?.toInt()?.toString() ?: ""
                    // joinDate is converted from isoDateTimeSpaceFormat to dayShortMonthYearFormat
                    // and placed into the localized template; a null joinDate is passed as "".
                    binding.textFirst.text = String.format(
                        FontManager.getLocalizedString(
                            binding.root.context,
                            "cyratro_shop_joined_date"
                        ),
                        DateHelper.reformatDate(
                            binding.root.context,
                            vendor.joinDate ?: "",
                            DateHelper.isoDateTimeSpaceFormat,
                            DateHelper.dayShortMonthYearFormat
                        )
                    )
                    // Opens the shop details screen with vendor.id, or with vendorId when id is
                    // null.
                    binding.layoutSixth.setOnSafeClickDefault {
                        binding.root.context.startActivity(
                            ShopDetailsActivity.Companion.createIntent(
                                binding.root.context,
                                (vendor.id ?: vendor.vendorId).toString(), ""
                            )
                        )
                    }
                }
            }
        }
        else if(cartData is MagentoOrderItem && cartData.vendor != null){
            cartData.vendor?.let { vendor ->
                if(vendor.storeName != null) {
                    binding.textFourth.text = cartData.vendor?.storeName
                }
                if(vendor.storeLogo != null) {
                    Glide.with(binding.removeImage)
                        .load(cartData.vendor?.storeLogo)
                        .placeholder(R.drawable.cyratro_ic_symbol)
                        .into(binding.removeImage)
                }
                if(vendor.rating != null) {
                    binding.textSecond.text = cartData.vendor?.rating?.toInt().toString()
                }
                if(vendor.joinDate != null) {
                    binding.textFirst.text = String.format(
                    FontManager.getLocalizedString(
                        binding.root.context,
                        "cyratro_shop_joined_date"
                    ),
                    DateHelper.reformatDate(
                        binding.root.context,
                        cartData.vendor?.joinDate ?: "",
                        DateHelper.isoDateTimeSpaceFormat,
                        DateHelper.dayShortMonthYearFormat
                    )
                )
                }
            }
            binding.layoutThird.removeAllViews()
            if(cartData.items.isNotEmpty()) {
                for (product in cartData.items) {
                    // Order product views get the order's currency code and no actionHandler,
                    // unlike the cart views above.
                    val productView = ShopProductItemView(
                        viewBinding.root.context, hideCheckbox, product, this,
                        showQuantity, showDetails, currency = cartData.currencyCode
                    )
                    binding.layoutThird.addView(productView)
                }
            }
            // The chat tap is wired only in this branch, which is why onVendorClick can treat
            // cartData as a MagentoOrderItem; whether the icon shows is controlled by showChat
            // below.
            binding.productImage.setOnClickListener {
                onVendorClick(it)
            }
        }
        binding.selectCheckBox.setOnClickListener {

            onSelectAllClick(viewBinding, it)
        }
        // update sections shown
        binding.productImage.visibility = if(showChat) View.VISIBLE else View.GONE
        binding.selectCheckBox.visibility = if(!hideCheckbox) View.VISIBLE else View.GONE
        binding.divider.visibility = if(!hideCheckbox) View.VISIBLE else View.GONE
        binding.divider.visibility = if(showBottomLine) View.VISIBLE else View.GONE
        // This comes after the hideCheckbox line so that hideActions hides the checkbox whatever
        // hideCheckbox says.
        if(hideActions){
            binding.selectCheckBox.visibility = View.GONE
        }
    }

    /**
     * Records a page view keyed by the chat icon's resource entry name, then opens live chat with
     * the order's vendor.
     */
    private fun onVendorClick(view: View?) {
        AnalyticsTracker.INSTANCE.trackPageView(
            binding.root.context,
            AppConfig.getScreenName(),
            AppConfig.getSiteSection(),
            binding.root.context.resources.getResourceEntryName(binding.productImage.id),
            null, false, 0, null, false, null,
            arrayOf(AppConfig.getProductTag(), AppConfig.getBrandTag(), AppConfig.getCampaignTag()),
            false, null, ArrayList(), HashMap(), "", 0.0
        )
        DeepLinkNavigator.INSTANCE.openLiveChat(binding.root.context, (cartData as MagentoOrderItem).vendor)
    }

    /**
     * Flips the header's selected state, copies it to isChecked, and applies the same value to
     * every product view; every child of layoutThird must be a ShopProductItemView for the cast to
     * work.
     */
    private fun onSelectAllClick(viewBinding: ShoppingCartItemBinding, view: View) {
        val bool = !binding.selectCheckBox.isSelected
        binding.selectCheckBox.isSelected = bool
        binding.selectCheckBox.isChecked = bool
        // toggle product checkboxes in products list
        for (i in 0 until binding.layoutThird.childCount) {
            val itemView = viewBinding.layoutThird.getChildAt(i) as ShopProductItemView
            itemView.setItemChecked(bool)
        }
    }

    override fun bindViewHolder(viewHolder: BindingViewHolder<ShoppingCartItemBinding>) {
        super.bindViewHolder(viewHolder)
        val binding = binding
    }

    /**
     * The header is checked only when every product view is selected; for example, with 3 products
     * of which 2 are selected it ends unchecked. With no product views the loop never runs, so it
     * ends checked.
     */
    fun updateSelectAllState() {
        var allChecked = true
        for(i in 0 until binding.layoutThird.childCount){
            val itemView = binding.layoutThird.getChildAt(i) as ShopProductItemView
            if(!itemView.productSelected) {
                allChecked = false
            }
        }
        binding.selectCheckBox.isChecked = allChecked
        binding.selectCheckBox.isSelected = allChecked
    }

    /**
     * Recomputes the header before forwarding, so the outer listener sees the select-all state
     * already in line with the change.
     */
    override fun onSelectionChanged(selected: Boolean, obj: Any?) {
        // check if can toggle select all
        updateSelectAllState()
        listener?.onSelectionChanged(selected, obj)
    }

    /**
     * This and the callbacks below only forward to the outer listener; with a null listener the
     * event is dropped.
     */
    override fun onDetailsRequested(v: View, context: Context, obj: Any?) {
        listener?.onDetailsRequested(v, context, obj)
    }

    override fun onQuantityChanged(quantity: Int, obj: Any?) {
        listener?.onQuantityChanged(quantity, obj)
    }

    override fun onWishlistChanged(added: Boolean, id: String, productId: Int) {
        listener?.onWishlistChanged(added, id, productId)
    }

    override fun onAddToCartRequested(view: View, context: Context, obj: Any?) {
        listener?.onAddToCartRequested(view, context, obj)
    }
}
