/*
 * Shows one shop product, loaded by the id in the intent, then adds its reviews below it. onCreate
 * binds the layout, builds the shop view model over a MagentoApiClient-backed ApiFacade, and wires
 * the two buy buttons and the wishlist checkbox. loadProduct keeps the fetched product in product,
 * which every handler reads; until it arrives, taps are ignored. Both buy buttons go through
 * addToCartOrBuy, which adds one unit to the cart or opens the options screen. Reviews are fetched
 * by sku only once the product has arrived.
 */
package com.mh.cyratro.android.ui.shop.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import adapter.ItemAdapter
import app.cart.callbacks.MagentoShopViewModel
import app.databinding.ProductDetailsBinding
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.calendar.FontManager
import app.flagging.FlagViewModel
import app.gallery.CyratroRepository
import app.gallery.GalleryApiImpl
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import app.shop.product.ProductDetailInfoItem
import app.shop.product.ReviewRatingItem
import app.shop.product.ShopHeaderImageItem
import app.ui.common.BaseToolbarActivity
import app.util.AppPreferences
import app.util.DeepLinkNavigator
import app.util.DialogHelper
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoCart
import com.mh.cyratro.android.data.model.magento.MagentoCartAction
import com.mh.cyratro.android.data.model.magento.MagentoProduct
import com.xwray.groupie.Group
import factory.ViewModelFactory

/**
 * One product: its details, a wishlist toggle and the way to its options and pricing, from where
 * it is added to the cart or bought at once.
 */
class ShopProductDetailsActivity : BaseToolbarActivity() {

    private lateinit var binding: ProductDetailsBinding
    private lateinit var shopViewModel: MagentoShopViewModel
    private val adapter = ItemAdapter<Group>()
    private var product: MagentoProduct? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_product_details)
        setupToolBar("", BackPressAction(this))
        // ViewModelProvider keeps one MagentoShopViewModel per activity, so the factory is
        // consulted only when none exists yet; it wraps the facade in a MagentoApiWrapper.
        shopViewModel = ViewModelProvider(
            this,
            ViewModelFactory(apiFacade = ApiFacade(MagentoApiClient(this)))
        ).get(MagentoShopViewModel::class.java)
        binding.recyclerView.adapter = adapter
        binding.firstLayout.setOnClickListener { addToCartOrBuy(false) }
        binding.secondText.setOnClickListener { addToCartOrBuy(true) }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> onWishlistToggled(isChecked) }
        loadProduct()
    }

    private fun loadProduct() {
        // With no product id nothing loads, and every button stays a no-op because product stays
        // null.
        val productId = intent.getStringExtra(KEY_PRODUCT_ID) ?: return
        showProgressBar()
        shopViewModel.loadProductDetail(productId, false, { loaded ->
            product = loaded
            // The out-of-stock label shows unless the stock info says in stock, so a product with
            // missing attributes or stock info counts as not in stock.
            binding.sixthText.visibility = if (loaded.extensionAttributes?.productStock?.isInStock == true) View.GONE else View.VISIBLE
            // The detail item goes in first, and loadReviews is called only after it, so the
            // review rows are appended below it.
            adapter.clear()
            adapter.add(ProductDetailInfoItem(loaded, intent.getStringExtra(KEY_ENTRY_POINT) ?: ""))
            loadReviews(loaded.sku ?: "")
            hideProgressBar()
            Unit
        }, {
            // On failure only the progress bar goes away; the list stays empty and product stays
            // null.
            hideProgressBar()
            Unit
        })
    }

    /** The reviews section: its header, the first reviews under their rating summary, and the link to all of them (by sku). */
    private fun loadReviews(sku: String) {
        // The review item needs a FlagViewModel, which the factory builds from a LocationService
        // over the gallery repository and the profile helper.
        val galleryViewModel = ViewModelProvider(this, ViewModelFactory(userProfileApiHelper = UserProfileApiHelper(ProfileApiClient(this)),
            cyratroRepository = CyratroRepository(GalleryApiImpl(this)))).get(FlagViewModel::class.java)
        // Builds only the query part of a URI, asking for page 1 with a page size of 3, which is
        // the short preview of reviews.
        val query = Uri.parse("").buildUpon().appendQueryParameter("searchCriteria[pageSize]", "3")
            .appendQueryParameter("searchCriteria[currentPage]", "1").build().query.toString()
        shopViewModel.loadProductReviews(sku, query, { reviews ->
            if (reviews.totalCount > 0) {
                adapter.add(ShopHeaderImageItem(FontManager.getLocalizedString(this, "label_reviews"), false, false, null))
                adapter.add(ReviewRatingItem(this, reviews, galleryViewModel))
                adapter.add(ShopHeaderImageItem(FontManager.getLocalizedString(this, "cyratro_see_more_reviews"), true, false, sku))
            }
            Unit
        }, { Unit })
    }

    /**
     * As in the wishlist: a product without configurable or add-on options goes straight to the cart, and Buy now then
     * opens the cart on its line as the options screen's does; else its options screen opens.
     */
    private fun addToCartOrBuy(buyNow: Boolean) {
        val shown = product ?: return
        val attributes = shown.extensionAttributes
        // Both lists missing or empty means a plain product. For example, empty configurable
        // options and a null add_on_option go straight to addToCart, as does a product with no
        // extension attributes at all.
        if (attributes?.configurableProductOptions.isNullOrEmpty() && attributes?.add_on_option.isNullOrEmpty()) {
            addToCart(shown, buyNow)
        } else {
            DeepLinkNavigator.INSTANCE.openProductOptions(this, shown)
        }
    }

    /**
     * Adds one unit in the saved currency, and each of the three outcomes hides the progress bar.
     * With buyNow, the success result goes to the cart as the line to preselect, which the cart
     * matches against each line's uniqueId or sku.
     */
    private fun addToCart(shown: MagentoProduct, buyNow: Boolean) {
        val cartItem = MagentoCart()
        cartItem.sku = shown.sku
        cartItem.qty = 1
        cartItem.currency = AppPreferences.getCurrency(this)
        val data = MagentoCartAction()
        data.itemToAdd = cartItem
        showProgressBar()
        shopViewModel.addToCart(this, shown.id.toString(), data,
            {
                hideProgressBar()
                if (buyNow) startActivity(ShoppingCartActivity.INSTANCE_FACTORY.newIntent(this, it))
                else DialogHelper.showMessage(this, "cyratro_added_to_cart")
            },
            { hideProgressBar(); DialogHelper.showCartErrorDialog(this) },
            { hideProgressBar() })
    }

    private fun onWishlistToggled(added: Boolean) {
        val current = product ?: return
        if (added) {
            // The results of both wishlist calls are ignored, so the checkbox keeps the user's
            // state even when the request fails.
            shopViewModel.addWishlistItem(current.id, 1, { Unit }, { Unit })
        } else {
            // Takes the product id; the view model finds its wishlist item on a fresh wishlist.
            shopViewModel.removeFromWishlist(current.id, { Unit }, { Unit })
        }
    }

    companion object {
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        private const val KEY_ENTRY_POINT = "KEY_ENTRY_POINT"
        private const val KEY_FROM_RECOMMENDED = "KEY_FROM_RECOMMENDED"

        /** entryPoint names the list or carousel the product was opened from. */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            productId: String?,
            entryPoint: String? = null,
            fromReccomended: Boolean = false
        ): Intent = Intent(context, ShopProductDetailsActivity::class.java)
            .putExtra(KEY_PRODUCT_ID, productId)
            .putExtra(KEY_ENTRY_POINT, entryPoint)
            .putExtra(KEY_FROM_RECOMMENDED, fromReccomended)
    }
}
