package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import app.calendar.ConfigLoader
import app.databinding.WebPageBinding

/** The toolbar section a web page shows: back with title, logo, logo with cart, or search. */
enum class WebToolbarType { BACK, LOGO, LOGO_CART, SEARCH }

/**
 * Search mode and search pages (searchbox, keyword results) get the search bar, the localized shop
 * home (or no URL) the logo with cart, any other page back with title.
 */
fun UiHelper.resolveToolbarType(url: String?, activity: Activity, searchMode: Boolean = false): WebToolbarType {
    val isEn = AppPreferences.getLanguage(activity) == "en"
    val shopBase = ConfigLoader.getConfig(activity, if (isEn) "URL_CYRATRO_SHOP_WEB_BASE_URL" else "URL_CYRATRO_SHOP_WEB_BASE_URL_MS")
    return when {
        searchMode || url?.contains("result?keyword=") == true || url?.contains("searchbox") == true -> WebToolbarType.SEARCH
        url == null || url == shopBase -> WebToolbarType.LOGO_CART
        else -> WebToolbarType.BACK
    }
}

/** Shows the toolbar's section for toolbarType, hides the others and wires its back control. */
fun UiHelper.setupToolbar(
    title: CharSequence?, context: Context, binding: WebPageBinding, backOnClick: () -> Unit,
    toolbarType: WebToolbarType, keyword: String? = "", showCart: Boolean = true
) {
    val bar = binding.includeHeader
    bar.root.visibility = View.VISIBLE
    bar.sectionButtons.root.visibility = if (toolbarType == WebToolbarType.BACK) View.VISIBLE else View.GONE
    bar.sectionHeader.root.visibility = if (toolbarType == WebToolbarType.LOGO) View.VISIBLE else View.GONE
    bar.sectionImages.root.visibility = if (toolbarType == WebToolbarType.LOGO_CART) View.VISIBLE else View.GONE
    bar.sectionText.root.visibility = if (toolbarType == WebToolbarType.SEARCH) View.VISIBLE else View.GONE
    val cartVisibility = if (showCart) View.VISIBLE else View.GONE
    when (toolbarType) {
        WebToolbarType.BACK -> {
            bar.sectionButtons.titleText.text = title ?: ""
            bar.sectionButtons.backImage.setOnClickListener { backOnClick() }
        }
        WebToolbarType.SEARCH -> {
            bar.sectionText.editText.setText(keyword ?: "")
            bar.sectionText.imageView.setOnClickListener { backOnClick() }
            bar.sectionText.imageBadgeView.visibility = cartVisibility
        }
        WebToolbarType.LOGO_CART -> bar.sectionImages.badgeView.visibility = cartVisibility
        WebToolbarType.LOGO -> {}
    }
}
