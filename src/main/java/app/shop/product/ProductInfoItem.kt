/*
 * Binds the header row above a product list. It shows or hides its parts depending on whether a
 * promo and a category are given: a vendor filter link, a sort layout, a share icon and an HTML
 * promo block in a WebView. Tapping the filter opens VendorFilterActivity from the fragment, and
 * tapping share builds a category share URL. Links tapped inside the WebView go to
 * DeepLinkNavigator instead of loading in place.
 */
package app.shop.product

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.calendar.WebViewHelper
import app.databinding.VendorFilterItemBinding
import items.BindingItem
import app.ui.util.setFormattedText
import app.ui.util.setOnSafeClickDefault
import app.util.DeepLinkNavigator
import app.util.CyratroTextUtils
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoCategory
import com.mh.cyratro.android.data.model.magento.MagentoProductList
import com.mh.cyratro.android.data.model.magento.MagentoPromoExtensionAttributes
import com.mh.cyratro.android.data.model.magento.MagentoVendor
import com.mh.cyratro.android.ui.shop.view.VendorFilterActivity

/**
 * Header row for a product list, holding the vendor filter, the Cyratro2U banner, a share icon
 * and a promo block rendered as HTML.
 */
class ProductInfoItem(
  private val fragment: Fragment,
  private val magentoProductList: MagentoProductList,
  private val vendorList: ArrayList<MagentoVendor>,
  private val showVendorFilter: Boolean,
  private val promoAttributes: MagentoPromoExtensionAttributes?,
  private val category: MagentoCategory?
) : BindingItem<VendorFilterItemBinding>() {

  override fun getLayoutRes(): Int =
    R.layout.layout_custom_search_vendor_filter_item

  @SuppressLint("SetJavaScriptEnabled")
  override fun bind(viewBinding: VendorFilterItemBinding, position: Int) {
    // The filter row is shown only when the caller allows it and the product list has at least one
    // vendor filter.
    if (showVendorFilter) {
      if (!magentoProductList.vendor_filters.isNullOrEmpty()) {
        viewBinding.filterLayout.visibility = View.VISIBLE
      } else {
        viewBinding.filterLayout.visibility = View.GONE
      }
    } else {
      viewBinding.filterLayout.visibility = View.GONE
    }

    // The String? equals extension returns false for a null category or name, so the sort layout
    // stays hidden then.
    if (category?.name.equals("Cyratro2U")) {
      viewBinding.sortLayout.visibility = View.VISIBLE
    } else {
      viewBinding.sortLayout.visibility = View.GONE
    }

    viewBinding.subtitleText.setOnSafeClickDefault {
      // The chosen vendors come back through the fragment's onActivityResult under request code
      // 212.
      fragment.startActivityForResult(
        VendorFilterActivity.Companion.createIntent(
          it.context,
          magentoProductList,
          vendorList
        ), 212
      )
    }

    // Shows how many vendors are currently selected.
    viewBinding.countText.setFormattedText("cyratro_browse_selected", vendorList.size.toString())

    // Share is offered only for plain category pages. Any promo hides the icon.
    viewBinding.iconImage.visibility = if (promoAttributes == null) View.VISIBLE else View.GONE

    viewBinding.iconImage.setOnSafeClickDefault {
      // A null category passes a null id to the share URL builder.
      DeepLinkNavigator.INSTANCE.shareText(viewBinding.root.context, CyratroTextUtils.buildProductCategoryShareUrl(viewBinding.root.context, category?.id))
    }

    // The promo block is hidden only when both promo and category are missing; either one alone
    // shows it.
    if (promoAttributes == null && category == null) {
      viewBinding.rootLayout.visibility = View.GONE
      viewBinding.priceText.visibility = View.GONE
      viewBinding.webView.visibility = View.GONE
    } else {
      viewBinding.rootLayout.visibility = View.VISIBLE
      viewBinding.priceText.visibility = View.VISIBLE
      viewBinding.webView.visibility = View.VISIBLE
      // Replaces the VISIBLE set just above, so the title shows only when the promo has a
      // page_title.
      viewBinding.priceText.visibility = if (promoAttributes?.page_title != null) View.VISIBLE else View.GONE
      viewBinding.priceText.text = CyratroTextUtils.htmlToSpanned(promoAttributes?.page_title?.trim() ?: "")
      WebViewHelper.INSTANCE.configureWebView(viewBinding.webView)
      viewBinding.webView.setVerticalScrollBarEnabled(false)
      viewBinding.webView.webViewClient = object : WebViewClient() { // Set a WebViewClient
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
          super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
          // Every navigation is handed off, and returning true stops the WebView from loading it.
          // The root view's context must be an AppCompatActivity or this cast throws.
          DeepLinkNavigator.INSTANCE.openExternalUrl(viewBinding.root.context as AppCompatActivity, request?.url.toString(), null, false)
          return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
          // Inject JavaScript when the page finishes loading
          WebViewHelper.INSTANCE.injectScripts(viewBinding.webView, viewBinding.root.context.assets, true)
          super.onPageFinished(view, url)
        }
      }
      // Transparent so the row background shows through the HTML.
      viewBinding.webView.setBackgroundColor(Color.TRANSPARENT)
      // The promo description comes first and the category description follows, each trimmed. A
      // missing part adds an empty string, and no base URL is given.
      viewBinding.webView.loadDataWithBaseURL(
        null, (promoAttributes?.page_description?.trim() ?: "") + (category?.pageDescription?.trim() ?: ""),
        "text/html", "UTF-8", null
      )

    }
  }

  /**
   * Binds to the view already inflated from getLayoutRes.
   */
  override fun createBinding(view: View): VendorFilterItemBinding {
    return VendorFilterItemBinding.bind(view)
  }
}
