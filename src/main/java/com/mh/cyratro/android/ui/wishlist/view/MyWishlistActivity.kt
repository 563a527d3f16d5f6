/*
 * Shows the user's wishlist grouped by vendor, and lets them add items to the cart, pick variant
 * attributes and a quantity, remove items, and mark items for checkout. On each resume it loads
 * the cart groups and the wishlist through MagentoShopViewModel. The wishlist SKUs are then sent
 * to loadFilteredProducts, and the returned products are grouped into MagentoCartGroup objects,
 * each shown as one ShoppingCartItem row. Row events return through the
 * ShopProductItemView.Listener callbacks. onAddToCartRequested sets selectedCart, which
 * selectAttribute and updateSelectedGroup then read and change to drive the stock limits and the
 * includeEmpty panel's button, warning and message. initViewModel runs in onCreate, so
 * shopViewModel is ready before onResume first uses it.
 */
package com.mh.cyratro.android.ui.wishlist.view

import adapter.PlainItemAdapter
import adapter.PagedItemSection
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.ui.common.BaseToolbarActivity
import app.cart.ShopProductItemView
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoCart
import com.mh.cyratro.android.data.model.magento.MagentoCartAction
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup
import com.mh.cyratro.android.data.model.magento.MagentoConfigurableProduct
import com.mh.cyratro.android.data.model.magento.MagentoProduct
import com.mh.cyratro.android.data.model.magento.MagentoProductListPostBody
import com.mh.cyratro.android.data.model.magento.MagentoProductStock
import app.databinding.RecyclerPanelBinding
import app.ui.util.setOnSafeClickDefault
import factory.ViewModelFactory
import app.shop.product.ProductQuantityItem
import app.shop.product.ShopHeaderImageItem
import app.shop.product.ShoppingCartItem
import app.calendar.FontManager
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.DeepLinkNavigator
import app.util.DialogHelper
import app.cart.callbacks.MagentoShopViewModel

class MyWishlistActivity : BaseToolbarActivity(), ShopProductItemView.Listener {
    /**
     * Passes its three arguments straight to selectAttribute by position: the first is the chosen
     * value, the second an index, and the third the attribute id used as the key in
     * selectedAttributes.
     */
    private var attributeSelectedListener: (process: String, index: Int, message: String) -> Unit =
        {
                value, i, attId ->
            selectAttribute(value, i, attId)
        }

    private lateinit var binding: RecyclerPanelBinding
    private lateinit var shopViewModel: MagentoShopViewModel

    /**
     * Wishlist products grouped by vendor, rebuilt by buildCartGroups. Every group is created
     * holding one cart item, so cartList[0] always exists when it is read during vendor matching.
     */
    private var cartGroups = ArrayList<MagentoCartGroup>()
    /**
     * The group from the view model's cart (not the wishlist) that holds the selected product. It
     * is set only by updateSelectedGroup and is never reset to null here, so an earlier match
     * stays until a later one replaces it.
     */
    private var selectedCartGroup: MagentoCartGroup? = null
    /**
     * The wishlist item last passed to onAddToCartRequested. selectAttribute overwrites its sku
     * and qty with those of the chosen variant, and getCurrentCart returns this same object.
     */
    private var selectedCart = MagentoCart()
    /**
     * Maps attribute id to chosen value id. selectAttribute only adds or overwrites entries, so a
     * choice stays until a new value arrives for the same attribute.
     */
    private val selectedAttributes = HashMap<String, String>()
    /**
     * Quantity chosen in the panel, reset to 1 and then to the variant's minimum sale quantity
     * whenever a variant is matched.
     */
    private var quantity = 1

    /**
     * ViewModelProvider keeps a single MagentoShopViewModel per activity, so the factory and API
     * client built here are only used when no instance exists yet.
     */
    private fun initViewModel() {
        shopViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                apiFacade = ApiFacade(
                    MagentoApiClient(
                        this
                    )
                )
            )
        ).get(MagentoShopViewModel::class.java)
    }

    /**
     * Shown when the product has no stock data or is out of stock. It only offers the OK label and
     * passes null for every action.
     */
    private fun showUnableToAddDialog() {
        DialogHelper.showConfirmDialog(
            this,
            FontManager.getLocalizedString(
                this,
                "cyratro_alert_unable_add_to_cart"
            ),
            FontManager.getLocalizedString(
                this,
                "cyratro_alert_unable_add_to_cart_desc"
            ),
            "label_ok",
            null,
            null,
            null
        )
    }

    /**
     * Built once when the activity is constructed and sent with every analytics page view from
     * this screen.
     */
    private val analyticsTags: Array<String> = arrayOf(
        AppConfig.productTrackingKey(),
        AppConfig.categoryTrackingKey()
    )

    /**
     * Holds one ShoppingCartItem row per vendor group in the main list.
     */
    private var wishlistAdapter = PlainItemAdapter()

    /**
     * Built from the header and quantity sections in setupAdapters, and shown in the includeEmpty
     * panel's list.
     */
    private var checkoutAdapter = PlainItemAdapter()

    private var quantityAdapter = PagedItemSection()

    private var headerAdapter = PagedItemSection()

    /**
     * Shows or hides the top and middle layouts together. They make up the variant and quantity
     * panel.
     */
    private fun setContentVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.layoutTop.visibility = visibility
        binding.layoutMiddle.visibility = visibility
    }

    /**
     * Returns the largest quantity that may be ordered. With managed stock it is the smaller of
     * stock and sale limit; otherwise it is the sale limit alone. For example, qty 3 and
     * maxSaleQty 10 give 3 when manageStock is true, and 10 when it is false or null.
     */
    private fun computeMaxQuantity(productStock: MagentoProductStock): Int {
        var maxQty = 0
        if (productStock.manageStock == true) {
            maxQty = if (productStock.maxSaleQty > productStock.qty) {
                productStock.qty
            } else {
                productStock.maxSaleQty
            }
        } else {
            maxQty = productStock.maxSaleQty
        }
        return maxQty
    }

    /**
     * Rebuilds cartGroups from scratch. It clears them before the request, so a failed request
     * leaves the list empty.
     */
    private fun buildCartGroups() {
        this.cartGroups.clear()


        val postBody = MagentoProductListPostBody()
        postBody.sku = ArrayList()

        // A wishlist item without a product adds an empty SKU to the request.
        for (item in shopViewModel.wishlist) {
            postBody.sku?.add(item.product?.sku ?: "")
        }

        // The first callback gets the products the view model fetched for these SKUs. The second
        // only hides the progress bar, leaving the rows unchanged.
        shopViewModel.loadFilteredProducts(postBody, {
            if (shopViewModel.allProducts.isNotEmpty()) {
                // Each pair of fetched product and wishlist item is matched on product id. Every
                // match is placed into a vendor group, so a product listed twice in the wishlist
                // is compared twice but added only once.
                for (product in shopViewModel.allProducts) {
                    for (item in shopViewModel.wishlist) {
                        if (item.product?.id == product.id) {
                            // The first match always opens a new group, without any vendor
                            // comparison.
                            if (cartGroups.isEmpty()) {
                                val cartGroup = MagentoCartGroup()
                                cartGroup.store = product.extensionAttributes.vendor?.storeName
                                val cartItem = MagentoCart()
                                cartItem.qty = item.product?.itemQuantity ?: 0
                                cartItem.product = product
                                cartItem.storeName = product.extensionAttributes.vendor?.storeName
                                cartItem.sku = item.product?.sku
                                cartGroup.cartList.add(cartItem)
                                cartGroups.add(cartGroup)
                            } else {
                                var isVendorPresent = false
                                var isItemPresent = false
                                var vendorPos = 0
                                // A group belongs to a vendor when its first item's vendor id
                                // equals the wishlist item's vendorId. vendorPos ends at the last
                                // matching group, and isItemPresent guards against adding the same
                                // product to it twice. For example, products A and B from vendor 5
                                // and C from vendor 7 give two groups: [A, B] and [C].
                                for (cartGroup in cartGroups) {
                                    if (cartGroup.cartList[0].product?.extensionAttributes?.vendor?.id ==
                                        item.vendorId?.toInt()
                                    ) {
                                        isVendorPresent = true
                                        vendorPos = cartGroups.indexOf(cartGroup)
                                        for (cart in cartGroup.cartList) {
                                            if (cart.product?.id == product.id) {
                                                isItemPresent = true
                                            }
                                        }
                                    }
                                }
                                if (!isVendorPresent) {

                                    val cartGroup = MagentoCartGroup()
                                    cartGroup.store = product.extensionAttributes.vendor?.storeName
                                    val cartItem = MagentoCart()
                                    cartItem.qty = item.product?.itemQuantity ?: 0
                                    cartItem.product = product
                                    cartItem.storeName = product.extensionAttributes.vendor?.storeName
                                    cartItem.sku = item.product?.sku
                                    cartGroup.cartList.add(cartItem)
                                    cartGroups.add(cartGroup)
                                } else {
                                    if (!isItemPresent) {
                                        val cartItem = MagentoCart()
                                        cartItem.qty = item.product?.itemQuantity ?: 0
                                        cartItem.product = product
                                        cartItem.storeName = product.extensionAttributes.vendor?.storeName
                                        cartItem.sku = item.product?.sku
                                        cartGroups[vendorPos].cartList.add(cartItem)
                                    }
                                }
                            }
                        }
                    }

                }
            } else {
                // No products came back, so the empty-state title replaces the list. Adapters are
                // still rebuilt below, which also hides the progress bar.
                binding.textTitle.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }

            setupAdapters()
        }, {
            hideProgressBar()
        })


    }

    /**
     * Rebuilds both lists. The adapters are cleared before anything is added, so repeated calls do
     * not duplicate rows or sections.
     */
    private fun setupAdapters() {
        wishlistAdapter.clear()

        checkoutAdapter.clear()

        // Every row gets this activity as its listener, so row actions call back into
        // onAddToCartRequested, onSelectionChanged and the other overrides below.
        for (cartItemGroup in cartGroups) {
            wishlistAdapter.add(
                ShoppingCartItem(
                    false,
                    false,
                    false,
                    false,
                    true,
                    cartItemGroup,
                    this@MyWishlistActivity,
                    shopViewModel,
                    true
                )
            )
        }

        // The panel's action button adds the current selectedCart, with any variant sku and qty
        // set by selectAttribute, and then closes the panel.
        binding.includeEmpty.actionText.setOnSafeClickDefault {
            showProgressBar()
            addToCart(getCurrentCart())
            setContentVisible(false)
        }
        // Tapping the top layout closes the panel without adding anything.
        binding.layoutTop.setOnSafeClickDefault {
            setContentVisible(false)
        }

        binding.recyclerView.adapter = wishlistAdapter
        binding.includeEmpty.recyclerView.layoutManager = LinearLayoutManager(
            this@MyWishlistActivity,
            RecyclerView.VERTICAL,
            false
        )
        // The header and quantity sections are filled later by selectAttribute. Adding them here
        // means later changes to them show up in the panel.
        checkoutAdapter.add(headerAdapter)
        checkoutAdapter.add(quantityAdapter)
        binding.includeEmpty.recyclerView.adapter = checkoutAdapter

        hideProgressBar()
    }

    /**
     * Called with each attribute choice. It records the choice and looks for the configurable
     * variant whose attributes all match the recorded selection, then sets up quantity, stock
     * warning and button state for that variant.
     */
    private fun selectAttribute(
        value: String,
        i: Int,
        attId: String,
    ) {
        val attList: List<MagentoConfigurableProduct>? =
            selectedCart.product?.extensionAttributes?.configurableProduct
        selectedAttributes.put(attId, value)
        // A product without configurable variants has nothing to match, so the add-to-cart message
        // is shown at once.
        if (attList == null) {
            setAddToCartVisible(true)
            return
        } else {
            for (listItem in attList) {
                var isValid = false
                if (listItem.attributes.isNotEmpty()) {
                    isValid = true
                    // A variant is valid only when every one of its attributes has the same value
                    // id in selectedAttributes. For example, a variant needing color=red and
                    // size=M stays invalid after only color=red is picked, and becomes valid once
                    // size=M is also picked.
                    for (att in listItem.attributes) {
                        if (!selectedAttributes.containsKey(att.attributeId) ||
                            selectedAttributes[att.attributeId] == null ||
                            selectedAttributes[att.attributeId] != att.valueId
                        ) {
                            isValid = false
                        }
                    }
                } else {
                    setAddToCartVisible(true)
                    binding.includeEmpty.titleText.visibility = View.GONE
                }
                // The loop does not stop at a match, so if several variants match, each one
                // rebuilds the quantity section and the last one wins.
                if (isValid) {
                    quantity = 1
                    quantityAdapter.removeHeader()
                    quantityAdapter.clear()

                    // From here selectedCart takes the variant's sku, and its quantity starts at
                    // the variant's minimum sale quantity.
                    if (listItem.productStock != null && listItem.productStock!!.isInStock) {
                        val maxQty: Int = computeMaxQuantity(listItem.productStock!!)
                        updateQuantityIndicator(maxQty)
                        selectedCart.sku = listItem.sku
                        quantity = listItem.productStock!!.minSaleQty
                        selectedCart.qty = quantity
                        quantityAdapter.setHeader(
                            ShopHeaderImageItem(
                                FontManager.getLocalizedString(
                                    this, "cyratro_quantity"
                                ),
                                false,
                                false,
                                null
                            )
                        )
                        // Stays -1 when the variant's sku is not in the selected cart group. That
                        // makes the remaining amount max + 1; for example, a max of 5 gives 6,
                        // which leaves the button enabled with no warning.
                        var itemsInCart = -1
                        // This runs before the cart-group lookup below, so selectedCartGroup
                        // reflects the current selectedCart.
                        updateSelectedGroup()

                        if (selectedCartGroup != null && selectedCartGroup!!.cartList.isNotEmpty()) {
                            for (item in selectedCartGroup!!.cartList) {
                                if (item.sku ==
                                    listItem.sku
                                ) {
                                    itemsInCart = item.qty
                                }
                            }
                        }

                        // Remaining means the maximum minus what is already in the cart. A
                        // remaining of 0 disables the button, and a remaining of 1 keeps it
                        // enabled but shows the warning. For example, with a max of 5 and 4 in the
                        // cart, the result is enabled plus the warning.
                        if (computeMaxQuantity(listItem.productStock!!) - itemsInCart == 0) {
                            updateAddButton(addEnabled = false, itemOutStock = true)
                        } else if (computeMaxQuantity(listItem.productStock!!) - itemsInCart == 1) {
                            updateAddButton(addEnabled = true, itemOutStock = true)
                        } else {
                            updateAddButton(addEnabled = true, itemOutStock = false)
                        }

                        quantityAdapter.add(
                            ProductQuantityItem(
                                listItem.productStock!!,
                                quantity,
                                itemsInCart,
                                { qty, inCart ->
                                    quantity = qty
                                    // getCurrentCart returns selectedCart itself, so this sets the
                                    // quantity the action button will add.
                                    getCurrentCart().qty = quantity

                                    // itemsInCart is captured from the moment of selection, not
                                    // from inCart. With 0 in the cart, the warning is shown for
                                    // any quantity change.
                                    if (itemsInCart == 0) {
                                        binding.includeEmpty.titleText.visibility = View.VISIBLE
                                    } else {
                                        // With inCart known, the limit becomes what is left. For
                                        // example, a max of 5 with 2 in the cart shows the warning
                                        // once quantity reaches 3.
                                        if (inCart != -1) {
                                            updateQuantityIndicator(
                                                computeMaxQuantity(
                                                    listItem.productStock!!
                                                ) - inCart
                                            )
                                        } else {
                                            updateQuantityIndicator(
                                                computeMaxQuantity(
                                                    listItem.productStock!!
                                                )
                                            )
                                        }
                                    }
                                }
                            )
                        )
                        // Hides the add-to-cart message while the quantity picker is the way to
                        // add.
                        setAddToCartVisible(false)
                    } else {
                        setAddToCartVisible(true)
                        binding.includeEmpty.titleText.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The titleText warning appears only when the chosen quantity exactly equals the limit passed
     * in.
     */
    fun updateQuantityIndicator(maxQty: Int) {
        binding.includeEmpty.titleText.visibility =
            if (quantity == maxQty) View.VISIBLE else View.GONE
    }

    fun setAddToCartVisible(value: Boolean) {
        binding.includeEmpty.messageText.visibility =
            if (value) View.VISIBLE else View.GONE
    }

    /**
     * When checked, it adds the row's cart item to the view model's checkout list unless one with
     * the same sku is already there. When unchecked, it removes every entry with that sku.
     */
    override fun onSelectionChanged(checked: Boolean, item: Any?) {

        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.screenName(),
            AppConfig.sectionName(),
            resources.getResourceEntryName(R.id.checkbox_item),
            null, false, 0, null, false, null, analyticsTags, false, null, ArrayList(), HashMap(), "", 0.0
        )

        if (checked) {
            // if checked add items for payment
            for (cartGroup in cartGroups) {

                for (cartItem in cartGroup.cartList) {

                    // Assumes every row passes a MagentoCart. A cart item from any group with the
                    // same sku is matched.
                    if (cartItem.sku == (item as MagentoCart).sku) {
                        val checkoutList =
                            shopViewModel.cartAction.itemToCheckoutCart.filter { cart ->
                                cart.sku == item.sku
                            }
                        if (checkoutList.isEmpty()) {
                            val configList = cartItem.product?.extensionAttributes?.configurableProduct
                            // A configurable item is sent to checkout as its first variant, and a
                            // stored qty of 0 becomes 1. Both changes are made to the grouped item
                            // itself.
                            if (configList != null && configList.isNotEmpty()) {
                                cartItem.sku = configList[0].sku
                            }
                            cartItem.qty = if (cartItem.qty == 0) 1 else cartItem.qty
                            shopViewModel
                                .cartAction
                                .itemToCheckoutCart
                                .add(cartItem)
                        }
                    }

                }
            }
        } else {
            // if unchecked remove items from list

            val list = shopViewModel.cartAction.itemToCheckoutCart.filter { cart ->
                cart.sku != (item as MagentoCart).sku
            }
            // Cleared and refilled instead of replaced, so anything holding this list object sees
            // the change.
            shopViewModel.cartAction.itemToCheckoutCart.clear()
            shopViewModel.cartAction.itemToCheckoutCart.addAll(list)
        }
    }

    /**
     * Asks for confirmation before removing the row's product from the wishlist. A missing product
     * id is passed as an empty string.
     */
    override fun onDetailsRequested(view: View, context: Context, item: Any?) {
        DialogHelper.showSimpleDialog(
            context,
            FontManager.getLocalizedString(
                context,
                "cyratro_remove_wishlist_title"
            ),
            null,
            "cyratro_remove_wishlist_option_1",
            "promotion_redeem_dialog_option_2",
            {
                val id = (item as MagentoCart).product?.id ?: ""
                removeWishlistItem(id)
            }

        )
    }


    /**
     * Sends the row's new quantity, and hands the wishlist item to moveWishlistItemToCart. Both
     * callbacks are empty, so the screen is not refreshed here.
     */
    override fun onQuantityChanged(quantity: Int, item: Any?) {
        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.screenName(),
            AppConfig.categoryName(),
            "",
            null, false, 0, null, false, null, analyticsTags, false, null, ArrayList(), HashMap(), "", 0.0
        )

        val id = (item as MagentoCart).product?.id ?: ""
        addToCartById(id, quantity)
    }

    override fun onWishlistChanged(added: Boolean, id: String, productId: Int) {}

    /**
     * On success the whole wishlist is reloaded, and that reload hides the progress bar. The
     * second callback hides it directly.
     */
    fun removeWishlistItem(id: String) {
        showProgressBar()
        shopViewModel.removeFromWishlist(
            id,
            { loadWishlist() },
            {
                hideProgressBar()
            }
        )
    }

    /**
     * titleText serves both as the stock warning here and as the quantity-limit warning in
     * updateQuantityIndicator, so the two settings overwrite each other. The button's background
     * changes along with its enabled state.
     */
    fun updateAddButton(addEnabled: Boolean, itemOutStock: Boolean) {
        binding.includeEmpty.titleText.visibility = if (itemOutStock) View.VISIBLE else View.GONE
        if (addEnabled) {
            binding.includeEmpty.actionText.isEnabled = true
            binding.includeEmpty
                .actionText
                .background = ContextCompat.getDrawable(
                this,
                R.drawable.custom_purple_round_border_16
            )
        } else {
            binding.includeEmpty.actionText.isEnabled = false
            binding.includeEmpty
                .actionText
                .background = ContextCompat.getDrawable(
                this,
                R.drawable.custom_gray_round_border_16
            )
        }
    }

    fun getAnalyticsTags(): Array<String> {
        return analyticsTags
    }

    /**
     * Returns the selectedCart object itself, not a copy.
     */
    fun getCurrentCart(): MagentoCart {
        return selectedCart
    }

    /**
     * The view model is created last, after the layout and progress bar are set up. No data is
     * loaded until onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<RecyclerPanelBinding>(
            this,
            R.layout.activity_my_wishlist
        )

        setupToolBar("cyratro_my_wishlist")
        setStatusBarColor2("cyratroButton")
        showProgressBar()
        initViewModel()
    }

    /**
     * Both loads run on every resume, so returning from the product options screen or another
     * screen refreshes the cart state and the wishlist.
     */
    override fun onResume() {
        super.onResume()
        observeViewModel()
        loadWishlist()
    }

    /**
     * Finds, among the view model's cart groups, the one holding the selected product: by any
     * variant sku for configurable products, or otherwise by the product sku. For simple products
     * it also updates the button from the stock still left after what is in the cart.
     */
    fun updateSelectedGroup() {
        for (cartGroup in shopViewModel.cartGroups) {
            // match by sku OR by parent
            if (selectedCart.product?.extensionAttributes?.configurableProduct != null) {
                // Every group is checked, so the last group that contains a match becomes
                // selectedCartGroup.
                for (list in cartGroup.cartList) {
                    selectedCart
                        .product
                        ?.extensionAttributes
                        ?.configurableProduct?.forEach {
                            if (list.sku == it.sku) {
                                this.selectedCartGroup = cartGroup
                            }
                        }
                }
            } else {

                for (list in cartGroup.cartList) {
                    if (list.sku == selectedCart.product?.sku) {
                        this.selectedCartGroup = cartGroup
                    }
                }

                // This count starts at 0, not -1, so a product missing from the cart has its full
                // maximum available. The button is updated inside the group loop, once per cart
                // group.
                var itemsInCart = 0
                if (selectedCartGroup != null && selectedCartGroup!!.cartList.isNotEmpty()) {
                    for (item in selectedCartGroup!!.cartList) {
                        if (item.sku ==
                            selectedCart.product?.sku
                        ) {
                            itemsInCart = item.qty
                        }
                    }
                }
                selectedCart.product?.extensionAttributes?.productStock?.let { productStock ->

                    if (computeMaxQuantity(productStock) - itemsInCart == 1) {
                        updateAddButton(addEnabled = true, itemOutStock = true)
                    } else {
                        if (computeMaxQuantity(productStock) - itemsInCart == 0) {
                            updateAddButton(addEnabled = false, itemOutStock = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the cart groups and recomputes selectedCartGroup when they arrive. The second
     * callback does nothing.
     */
    fun observeViewModel() {
        shopViewModel.loadCartGroups(this,
            {
                updateSelectedGroup()
            },
            {
            }
        )
    }

    /**
     * Decides how to add a wishlist item. An external product with a URL opens that URL. An
     * in-stock product without configurable options or add-ons is added directly. Other in-stock
     * products open the options screen. Missing or out-of-stock stock data shows the unable-to-add
     * dialog.
     */
    override fun onAddToCartRequested(view: View, context: Context, item: Any?) {

        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.screenName(),
            AppConfig.pageSection(),
            resources.getResourceEntryName(R.id.image_wishlist_addtocart),
            null, false, 0, null, false, null, analyticsTags, false, null, ArrayList(), HashMap(), "", 0.0
        )

        selectedCart = (item as MagentoCart)

        val isExternalProduct = selectedCart.product?.extensionAttributes?.is_external_product() == true

        if (isExternalProduct) {
            // Handle the case when the product is external
            val url = selectedCart.product?.extensionAttributes?.external_product_url
            // With no URL, an external product falls through to the normal stock and option
            // checks.
            if (url != null) {
                DeepLinkNavigator.INSTANCE.openExternalUrl(this@MyWishlistActivity, "$url", null, false)
                return
            }
        }

        val isConfigProduct =
            selectedCart.product?.extensionAttributes?.configurableProductOptions
        val isAddOnProduct =
            selectedCart.product?.extensionAttributes?.add_on_option
        val prodStock = selectedCart.product?.extensionAttributes?.productStock

        if (prodStock != null && prodStock.isInStock) {
            if ((isConfigProduct == null || isConfigProduct.isEmpty()) &&
                (isAddOnProduct == null || isAddOnProduct.isEmpty())
            ) {
                addToCart(selectedCart)
            } else {
                // Falls back to an empty MagentoProduct when the item has no product.
                DeepLinkNavigator.INSTANCE.openProductOptions(this, selectedCart.product ?: MagentoProduct())
            }
        } else {
            hideProgressBar()
            showUnableToAddDialog()
        }
    }

    fun addToCartById(id: String, quantity: Int) {
        shopViewModel.moveWishlistItemToCart(id, quantity,
            {
            },
            {
            }
        )
    }

    /**
     * Sets the stored currency on the item itself, then sends it wrapped in a MagentoCartAction.
     */
    fun addToCart(cartItem: MagentoCart) {
        val data = MagentoCartAction()
        cartItem.currency = AppPreferences.getCurrency(this)
        data.itemToAdd = cartItem

        shopViewModel.addToCart(
            this, cartItem.product?.id.toString(), data,
            {
                observeViewModel()
                loadWishlist()
                DialogHelper.showMessage(this, "cyratro_added_to_cart")
                hideProgressBar()
            },
            {
                hideProgressBar()
                DialogHelper.showCartErrorDialog(this)
            },
            {
                hideProgressBar()
            }
        )
    }

    fun getQuantity(): Int {
        return quantity
    }

    fun setQuantity(quantity: Int) {
        this.quantity = quantity
    }

    /**
     * On success, an empty wishlist shows the empty title, clears the checkout list and groups,
     * and rebuilds the empty adapters, which also hides the progress bar. A non-empty wishlist
     * goes on to buildCartGroups, which fetches the full product data.
     */
    fun loadWishlist() {
        shopViewModel.loadWishlist(
            {
                if (shopViewModel.wishlist.isEmpty()) {
                    binding.textTitle.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    shopViewModel.cartAction.itemToCheckoutCart.clear()
                    cartGroups.clear()
                    setupAdapters()
                } else {
                    binding.textTitle.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    buildCartGroups()
                }

                // Reports the time from getElapsedSeconds with the page view in both the empty and
                // non-empty cases.
                AnalyticsTracker.INSTANCE.trackPageView(
                    this,
                    AppConfig.screenName(),
                    null, null, null, false, 0, null, false, null, getAnalyticsTags(), false, null, ArrayList(), HashMap(), "", getElapsedSeconds()
                )
            },
            {
                binding.textTitle.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                shopViewModel.cartAction.itemToCheckoutCart.clear()
                cartGroups.clear()
                hideProgressBar()

                AnalyticsTracker.INSTANCE.trackPageView(
                    this,
                    AppConfig.screenName(),
                    null, null, null, false, 0, null, false, null, getAnalyticsTags(), false, null, ArrayList(), HashMap(), "", getElapsedSeconds()
                )
            }
        )
    }

    companion object {
        /**
         * Builds an explicit Intent for this screen with no extras, since the activity loads
         * everything itself in onResume.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MyWishlistActivity::class.java)
        }
    }
}
