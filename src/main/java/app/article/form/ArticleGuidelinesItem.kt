/*
 * Shows a guidelines block on the article form: a title, a body, a terms line with a tappable
 * link, and an optional button that opens the submission form. Each section's visibility comes
 * straight from the constructor, and the button is hidden by default. Both tap handlers log an
 * analytics page view with the same context parameters before they act.
 */
package app.article.form

import androidx.appcompat.app.AppCompatActivity
import app.calendar.ConfigLoader
import app.calendar.FontManager
import app.databinding.GuidelinesItemBinding
import app.ui.util.applyClickableSpan
import app.ui.util.setOnSafeClickDefault
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.AppSession
import app.util.CyratroConstants
import app.util.DeepLinkNavigator
import android.view.View
import com.mh.cyratro.android.R
import com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity
import items.BindingItem

internal class ArticleGuidelinesItem(
    private val titleVisibility: Int,
    private val title: String,
    private val descriptionVisibility: Int,
    private val description: String,
    private val termsVisibility: Int,
    private val buttonVisibility:Int = View.GONE
) : BindingItem<GuidelinesItemBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.layout_article_content_guidelines_item
    }

    override fun initializeViewBinding(view: View): GuidelinesItemBinding {
        return GuidelinesItemBinding.bind(view)
    }

    /**
     * Read once at construction; the private setter keeps callers from replacing it.
     */
    var analyticsParams = arrayOf(
        AppSession.INSTANCE.currentCity,
        AppConfig.siteSection,
        AppConfig.siteSubSection,
    )
        private set

    override fun bind(viewBinding: GuidelinesItemBinding, position: Int) {

        // Visibility values are applied as given, so callers must pass View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        viewBinding.actionText.visibility = titleVisibility
        viewBinding.actionText.text = title

        viewBinding.bodyText.visibility = descriptionVisibility
        viewBinding.bodyText.text = description

        viewBinding.footerText.visibility = termsVisibility
        // The two localized strings are handed to applyClickableSpan, and the lambda runs when the
        // span is tapped.
        viewBinding.footerText.applyClickableSpan(
            FontManager.getLocalizedString(viewBinding.root.context,"cyratro_article_tandc"),
            FontManager.getLocalizedString(viewBinding.root.context,"cyratro_article_term_of_use")
        ) {

            // The terms URL is the configured shop base URL plus a string resource formatted with
            // the saved language. It is logged here and then opened through routeShopUrl.
            AnalyticsTracker.INSTANCE.trackPageView(
                viewBinding.root.context,
                AppConfig.formPageName,
                AppConfig.formSiteName,
                viewBinding.root.context.resources.getResourceEntryName(viewBinding.footerText.id),
                null, false, 0, null, false, null, analyticsParams, false,
                ConfigLoader.getConfig(viewBinding.root.context,"URL_CYRATRO_SHOP_WEB_BASE_URL") + viewBinding.root.context.getString(R.string.url_support_terms_use,AppPreferences.getLanguage(viewBinding.root.context)), ArrayList(), HashMap(), "", 0.0)

            // The same URL is built again here, so any change to its form must be made in both
            // places.
            DeepLinkNavigator.INSTANCE.routeShopUrl(
                viewBinding.root.context as AppCompatActivity,
                ConfigLoader.getConfig(viewBinding.root.context,"URL_CYRATRO_SHOP_WEB_BASE_URL") + viewBinding.root.context.getString(R.string.url_support_terms_use,AppPreferences.getLanguage(viewBinding.root.context)),
                "cyratro_article_term_of_use", false, false)

        }
        // Requests a redraw so the newly spanned text is drawn.
        viewBinding.footerText.invalidate()
        // The element named titleText acts as this block's button and stays hidden unless
        // buttonVisibility says otherwise.
        viewBinding.titleText.visibility = buttonVisibility
        // A tap logs the event and then starts the submission form as a new draft, passing null
        // where an existing item could go, and waits for a result.
        viewBinding.titleText.setOnSafeClickDefault{

            AnalyticsTracker.INSTANCE.trackPageView(
                viewBinding.root.context,
                AppConfig.formPageName,
                AppConfig.formSiteSection,
                viewBinding.root.context.resources.getResourceEntryName(viewBinding.titleText.id),
                null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0
            )

            // 207 is the request code for the article submission form result
            (viewBinding.root.context as AppCompatActivity).startActivityForResult(
                ArticleSubmissionFormActivity.launcher.createIntent(viewBinding.root.context, null, CyratroConstants.ArticleStatus.DRAFT.value), 207
            )
        }
    }
}
