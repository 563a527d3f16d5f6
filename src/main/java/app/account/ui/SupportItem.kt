/*
 * A collapsible support section in a list binds a header that shows or hides a container, plus
 * four text rows that each open a web page. Clicking the header logs an analytics event, reports
 * the new expanded state to the callback, flips the container's visibility and rotates the icon.
 * Each row logs a page-view event and then routes to a URL made of a configured base URL plus a
 * localized path formatted with the stored language. About and FAQ use one base-URL key, while
 * Contact Us and Terms use another.
 */
package app.account.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import items.BindingItem
import app.calendar.ConfigLoader
import app.databinding.CustomSupportItemBinding
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.DeepLinkNavigator
import app.util.UiHelper
import com.mh.cyratro.android.R

class SupportItem(
    clickUnit: (Boolean) -> Unit,
    private val visibleByDefault: Boolean
) :
    BindingItem<CustomSupportItemBinding>() {

    /**
     * Receives the state after the toggle: true means the container is about to become visible.
     */
    private val toggleListener = clickUnit
    /**
     * A one-element array wrapping the configured support tags, passed to every analytics call in
     * this item.
     */
    private val tags: Array<String> = arrayOf(AppConfig.getSupportTags())

    /**
     * Visibility is reset from visibleByDefault on every bind, so a state toggled by clicks
     * survives a rebind only if the owner supplies a matching visibleByDefault.
     */
    override fun bind(viewBinding: CustomSupportItemBinding, position: Int) {
        val container = viewBinding.layoutContainer
        container.visibility = if (visibleByDefault) View.VISIBLE else View.GONE
        viewBinding.layoutRoot.setOnClickListener {
            AnalyticsTracker.INSTANCE.trackPageView(
                viewBinding.root.context, AppConfig.getCategory(), AppConfig.getToggleEventName(), viewBinding.root.context.resources.getResourceEntryName(viewBinding.layoutRoot.id), null, false, 0, null, false, null, tags, false, null, ArrayList(), HashMap(), "", 0.0
            )

            // This is read before anything changes. For example, a VISIBLE container gives
            // isExpanded true, so the callback gets false and the container then becomes GONE.
            val isExpanded = container.visibility == View.VISIBLE
            toggleListener(!isExpanded)
            // Visibility is read again after the callback has run. If the callback changed the
            // container synchronously, the flip starts from that new value, not from isExpanded.
            container.visibility = if (!(container.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
            UiHelper.rotateView(viewBinding.imageIcon, 180F)
        }

        // ----- About Cyratro -----
        viewBinding.titleText.setOnClickListener {
            // The analytics call gets the same About URL that is used for navigation, so the URL
            // is built twice here. The Contact Us and Terms handlers pass null in this slot
            // instead.
            AnalyticsTracker.INSTANCE.trackPageView(
                viewBinding.root.context, AppConfig.getCategory(), AppConfig.getAboutEventName(), viewBinding.root.context.resources.getResourceEntryName(viewBinding.titleText.id), null, false, 0, null, false, null, tags, false, ConfigLoader.getConfig(
                    viewBinding.root.context,
                    "URL_CYRATRO_WEB_BASE_URL"
                ) + viewBinding.root.context.getString(
                    R.string.url_support_about_cyratro,
                    AppPreferences.getLanguage(viewBinding.root.context)
                ), ArrayList(), HashMap(), "", 0.0
            )
            // The cast requires the view's context to be an AppCompatActivity. Any other context,
            // such as a wrapper, throws ClassCastException when the row is clicked.
            DeepLinkNavigator.INSTANCE.routeShopUrl(
                viewBinding.root.context as AppCompatActivity,
                ConfigLoader.getConfig(
                    viewBinding.root.context,
                    "URL_CYRATRO_WEB_BASE_URL"
                ) + viewBinding.root.context.getString(
                    R.string.url_support_about_cyratro,
                    AppPreferences.getLanguage(viewBinding.root.context)
                ),
                "cyratro_about_cyratro", false, false
            )
        }

        // ----- FAQ -----
        viewBinding.valueText.setOnClickListener {
            // resources.getString with format arguments gives the same string as context.getString
            // used by the other rows.
            AnalyticsTracker.INSTANCE.trackPageView(
                viewBinding.root.context, AppConfig.getCategory(), AppConfig.getFaqEventName(), viewBinding.root.context.resources.getResourceEntryName(viewBinding.valueText.id), null, false, 0, null, false, null, tags, false, ConfigLoader.getConfig(
                    viewBinding.root.context,
                    "URL_CYRATRO_WEB_BASE_URL"
                ) + viewBinding.root.context.resources.getString(
                    R.string.url_support_faq,
                    AppPreferences.getLanguage(viewBinding.root.context)
                ), ArrayList(), HashMap(), "", 0.0
            )
            DeepLinkNavigator.INSTANCE.routeShopUrl(
                viewBinding.root.context as AppCompatActivity,
                ConfigLoader.getConfig(
                    viewBinding.root.context,
                    "URL_CYRATRO_WEB_BASE_URL"
                ) + viewBinding.root.context.resources.getString(
                    R.string.url_support_faq,
                    AppPreferences.getLanguage(viewBinding.root.context)
                ),
                "homepage_faq", false, false
            )
        }

        // ----- Contact Us -----
        viewBinding.subtitleText.setOnClickListener {
            // No URL is passed to analytics for Contact Us, even though navigation below uses one.
            AnalyticsTracker.INSTANCE.trackPageView(
                viewBinding.root.context, AppConfig.getCategory(), AppConfig.getContactUsEventName(), viewBinding.root.context.resources.getResourceEntryName(viewBinding.subtitleText.id), null, false, 0, null, false, null, tags, false, null, ArrayList(), HashMap(), "", 0.0
            )
            // Contact Us and Terms use the shop base-URL key, unlike About and FAQ.
            DeepLinkNavigator.INSTANCE.routeShopUrl(
                viewBinding.root.context as AppCompatActivity,
                ConfigLoader.getConfig(
                    viewBinding.root.context,
                    "URL_CYRATRO_SHOP_WEB_BASE_URL"
                ) + viewBinding.root.context.getString(
                    R.string.url_support_contact_us,
                    AppPreferences.getLanguage(viewBinding.root.context)
                ),
                "cyratro_contact_us", false, false
            )
        }

        // ----- Terms & Conditions -----
        viewBinding.labelText.setOnClickListener {
            AnalyticsTracker.INSTANCE.trackPageView(
                viewBinding.root.context, AppConfig.getCategory(), AppConfig.getTermsEventName(), viewBinding.root.context.resources.getResourceEntryName(viewBinding.labelText.id), null, false, 0, null, false, null, tags, false, null, ArrayList(), HashMap(), "", 0.0
            )
            DeepLinkNavigator.INSTANCE.routeShopUrl(
                viewBinding.root.context as AppCompatActivity,
                ConfigLoader.getConfig(
                    viewBinding.root.context,
                    "URL_CYRATRO_SHOP_WEB_BASE_URL"
                ) + viewBinding.root.context.getString(
                    R.string.url_support_terms,
                    AppPreferences.getLanguage(viewBinding.root.context)
                ),
                "terms_and_conditions", false, false
            )
        }
    }

    /**
     * Binds an already inflated view from the layout returned by getLayoutRes.
     */
    override fun createBinding(view: View): CustomSupportItemBinding = CustomSupportItemBinding.bind(view)

    override fun getLayoutRes(): Int = R.layout.layout_custom_support_item

}
