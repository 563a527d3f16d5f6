/*
 * ProductBundleAdapter draws one bundle as a list item, showing either a single thumbnail or a
 * grid of up to four thumbnails, with margins that depend on the item's position. Tapping the item
 * finds the related product in the view model with the same id and opens a dialog listing each
 * option's first product link and a price. Confirming builds a map from option id to chosen link
 * id, adds the sku, records a page-view event, passes the map to the listener and closes the
 * dialog. Each dialog builds its own map, so nothing carries over between openings.
 */
package app.shop.product

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.cart.BundleImageView
import app.cart.callbacks.MagentoShopViewModel
import app.databinding.ListItemBinding
import app.databinding.ProductBundleGridlayoutItemBinding
import items.BindingItem
import adapter.PlainItemAdapter
import app.calendar.FontManager
import app.ui.util.setOnSafeClickDefault
import app.ui.util.setStrikeThrough
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.CyratroConstants.ProductType
import app.util.CyratroTextUtils
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoParentBundle
import com.mh.cyratro.android.data.model.magento.MagentoProduct

/**
 * The listener may be null; confirming then still records the event and dismisses the dialog, but
 * nobody gets the selection.
 */
class ProductBundleAdapter(
    val bundle: MagentoParentBundle,
    val shopViewModel: MagentoShopViewModel,
    private val selectionListener: BundleSelectionListener?
    ) : BindingItem<ProductBundleGridlayoutItemBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_product_bundle_gridlayout_item
    }

    override fun createBinding(view: View): ProductBundleGridlayoutItemBinding {
        return ProductBundleGridlayoutItemBinding.bind(view)
    }

    /**
     * One gallery entry shows the single image view, and several show the grid. With no entries
     * the grid is hidden and the single image view is shown, but nothing is loaded into it.
     */
    override fun bind(viewBinding: ProductBundleGridlayoutItemBinding, position: Int) {
        val mediaGallery = bundle.mediaGallery

        if (mediaGallery.isNotEmpty()) {

            if (mediaGallery.size == 1) {
                viewBinding.imageView.visibility = View.VISIBLE
                // INVISIBLE keeps the grid's space in the layout, whereas the empty case uses
                // GONE.
                viewBinding.gridLayout.visibility = View.INVISIBLE

                Glide.with(viewBinding.imageView)
                        .load(mediaGallery[0].thumbnail)
                        .into(viewBinding.imageView)
            } else {
                // The grid shows at most the first four images
                viewBinding.gridLayout.removeAllViews()
                // Clearing first stops thumbnails from an earlier bind piling up. With five
                // images, indices 0 to 3 are added and index 4 is skipped.
                mediaGallery.forEachIndexed { index, gallery ->
                    if (index <= 3)
                        viewBinding.gridLayout.addView(
                            BundleImageView(
                                viewBinding.root.context,
                                gallery.thumbnail.orEmpty()
                        ))
                    }
                viewBinding.gridLayout.visibility = View.VISIBLE
                viewBinding.imageView.visibility = View.INVISIBLE
            }
        }
        else {
            viewBinding.gridLayout.visibility = View.GONE
            viewBinding.imageView.visibility = View.VISIBLE
        }


        // Only a related product with a matching id opens the dialog, and the first match ends the
        // loop. If no id matches, the click does nothing.
        viewBinding.root.setOnSafeClickDefault { _ ->
            shopViewModel.relatedProducts.forEach {
                if (bundle.id == it.id) {
                    showBundleDialog(viewBinding.root.context, it )
                    return@setOnSafeClickDefault
                }
            }
        }

        // Item 0 gets the smaller space_16 left margin, while every other item uses space_20 on
        // the left. All items use space_20 on the right and bottom, with no top margin.
        val space = viewBinding.root.context.resources.getDimensionPixelOffset(R.dimen.space_16)
        val defaultSpace = viewBinding.root.context.resources.getDimensionPixelOffset(R.dimen.space_20)

        // The cast needs the grid's layout params to be RelativeLayout.LayoutParams, or it throws
        // ClassCastException.
        val layoutParams = viewBinding.gridLayout.layoutParams as RelativeLayout.LayoutParams
        if (position == 0)
            layoutParams.setMargins(space, 0, defaultSpace, defaultSpace)
        else
            layoutParams.setMargins(defaultSpace, 0, defaultSpace, defaultSpace)

        // The same params object is given to the root layout, so the grid and the root share one
        // instance.
        viewBinding.rootLayout.layoutParams = layoutParams

    }

    /**
     * Returns before showing anything when the product has no bundle options, and the inflated
     * binding is then dropped.
     */
    fun showBundleDialog(context: Context, magentoProduct: MagentoProduct) {

        val bundleSelectedHashMap = HashMap<String, String>()
        val dialogBinding = DataBindingUtil.inflate<ListItemBinding>(LayoutInflater.from(context), R.layout.dialog_bundle, null, false)

        val bundleOptions = magentoProduct.extensionAttributes.bundleProductOptions
        if (bundleOptions.isNullOrEmpty()) return

        // The localized pattern is filled with the product name, converted from HTML, and the
        // number of options, including options that have no links.
        val titleText = FontManager.getLocalizedString(dialogBinding.root.context, "cyratro_name_of_bundle_value").format(CyratroTextUtils.htmlToSpanned(magentoProduct.name), bundleOptions.size)

        dialogBinding.textDescription.text = titleText

        // Each option preselects its first product link
        val adapter = PlainItemAdapter()
        bundleOptions.forEach {
            val m = it.productLinks
            // Options without links are left out of both the map and the list, so the map can hold
            // fewer option entries than the count in the title.
            if (!m.isNullOrEmpty()) {
                bundleSelectedHashMap[it.optionId.toString()] =  m[0].id.toString()
                adapter.add(BundleItemHolder(m[0]))
            }
        }

        val priceRange = magentoProduct.extensionAttributes.priceRange
        // Uses the special price when one is set. Otherwise it uses minPrice for configurable
        // products (case-sensitive match on the type id) and price for all other types. The 0.0
        // fallback is there because the null check does not smart-cast the property.
        val totalPrice = if (priceRange.specialPrice != null) {
            priceRange.specialPrice ?: 0.0
        } else {
            if (magentoProduct.typeId.equals(ProductType.CONFIGURABLE.value, ignoreCase = false)) {
                priceRange.minPrice
            } else {
                priceRange.price

            }
        }

        var originalPrice = priceRange.price

        // The struck-through original price appears only when a special price exists and differs
        // from price. For example, price 50.0 and special 40.0 show the formatted 50.0 struck out,
        // and the action shows 40.0.
        if (priceRange.specialPrice != null && priceRange.specialPrice != priceRange.price) {
            dialogBinding.textSubtitle.text = "RM ${CyratroTextUtils.formatPrice(originalPrice)}"
            dialogBinding.textSubtitle.setStrikeThrough(true)
            dialogBinding.textSubtitle.visibility = View.VISIBLE
        }

        // The sku goes into the same map as the option ids, so the listener gets both in one
        // object.
        bundleSelectedHashMap["sku"] = magentoProduct.sku.toString()

        dialogBinding.recyclerView.adapter = adapter
        dialogBinding.textAction.text = "RM ${CyratroTextUtils.formatPrice(totalPrice)}"

        // The dialog has a transparent background, wraps its content width and fills the height.
        // Taps outside it do not close it; imageIcon dismisses it and titleText confirms.
        val bundleDialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
            setCanceledOnTouchOutside(false)
            setContentView(dialogBinding.root)
        }


        dialogBinding.imageIcon.setOnClickListener {
            dismissDialog(bundleDialog, it)
        }

        dialogBinding.titleText.setOnClickListener {
            onBundleConfirm (dialogBinding, this, bundleSelectedHashMap, bundleDialog, it)
        }

        bundleDialog.show()
    }

    private fun dismissDialog(bundleDialog: Dialog, view: View) {
        bundleDialog.dismiss()
    }

    /**
     * Records the event using the confirm view's resource entry name, then notifies the listener,
     * then dismisses. The event is recorded even when no listener is set.
     */
    private fun onBundleConfirm(dialogBinding: ListItemBinding, bundleAdapter: ProductBundleAdapter, bundleSelectedHashMap: HashMap<String, String>, bundleDialog: Dialog, view: View) {

        AnalyticsTracker.INSTANCE.trackPageView(
                view.context,
                AppConfig.bundlePageName(),
                AppConfig.bundlePageSection(),
                view.context.resources.getResourceEntryName(dialogBinding.titleText.id),
                null, false, 0, null, false, null,
                arrayOf(AppConfig.bundlePropertyPrimary(), AppConfig.bundlePropertySecondary()),
                false, null, ArrayList(), HashMap(), "", 0.0
        )
        bundleAdapter.selectionListener?.onOptionsSelected(bundleSelectedHashMap)
        bundleDialog.dismiss()
    }

    /**
     * Receives the map of option id to first link id, plus the sku entry, when the dialog is
     * confirmed.
     */
    interface BundleSelectionListener {
        fun onOptionsSelected(hashMap: HashMap<String, String>)
    }
}
