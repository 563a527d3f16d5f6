/*
 * Shows one article comment as a list row and lets the reader flag or unflag it. bind fills the
 * name, formatted date and text from the nullable Comment. It hides the flag icon on the reader's
 * own comments. It wires that icon to log an analytics event, open the report dialog, require
 * sign-in, and then ask ArticleViewModel to flag or unflag. hideActionButton only works once bind
 * has stored the binding, and bind calls it itself when hideFlag is set.
 */
package app.article.form

import androidx.appcompat.app.AppCompatActivity
import app.articles.ArticleViewModel
import app.databinding.ArticleCommentBinding2
import app.ui.util.setOnSafeClickDefault
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.AppSession
import app.util.DateHelper
import app.util.DialogHelper
import app.util.CyratroConstants as CyratroConfig
import app.util.PassengerSessionGuard
import android.view.View
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.Comment
import items.BindingItem

internal class ArticleCommentItem(
    val pageName: String,
    val articleId: String,
    val comment: Comment?,
    val articleViewModel: ArticleViewModel,
    private val hideFlag: Boolean = false
) : BindingItem<ArticleCommentBinding2>() {

    /**
     * Set on each bind so hideActionButton can reach the current views; it stays uninitialised
     * until the first bind.
     */
    lateinit var binding: ArticleCommentBinding2

    /**
     * City and site values are read once when the item is built, so a later city change does not
     * show in this item's events.
     */
    private val analyticsParams = arrayOf(
        AppSession.INSTANCE.currentCity,
        AppConfig.siteSection,
        AppConfig.commentSubSection,
    )

    override fun getLayoutRes(): Int {
        return R.layout.layout_article_comment
    }

    override fun initializeViewBinding(view: View): ArticleCommentBinding2 {
        return ArticleCommentBinding2.bind(view)
    }

    override fun bind(viewBinding: ArticleCommentBinding2, position: Int) {
        binding = viewBinding
        // Each field is assigned only when present, so a null field leaves the view's existing
        // text unchanged.
        comment?.commenterName?.let {
            viewBinding.commentText.text = comment?.commenterName
        }
        comment?.createdAt?.let {
            // The UTC timestamp is parsed with the ISO millisecond pattern and shown in the long
            // local date format.
            viewBinding.dateText.text = DateHelper.formatDate(
                viewBinding.root.context, DateHelper.parseUtcDate(it, DateHelper.isoDateTimeMillisFormat),
                DateHelper.longDateFormat
            )
        }
        comment?.comment?.let {
            viewBinding.authorText.text = comment?.comment
        }

        // The signed-in user cannot flag their own comment
        val passenger = AppPreferences.getProfile(viewBinding.root.context)
        // If both ids are null, for example with no stored profile and no enrich id, they compare
        // equal and the icon is hidden as well.
        viewBinding.avatarImage.visibility =
            if (comment?.commenterEnrichId == passenger?.memberShipId) View.GONE else View.VISIBLE

        viewBinding.avatarImage.setOnSafeClickDefault {

            val activity = viewBinding.root.context as AppCompatActivity
            AnalyticsTracker.INSTANCE.trackPageView(
                activity,
                pageName,
                AppConfig.siteName,
                activity.resources.getResourceEntryName(viewBinding.avatarImage.id),
                null, false, 0, null, false, null, analyticsParams, false, null, ArrayList(), HashMap(), "", 0.0)

            // Computed at click time from the view model's current flags, matching both comment id
            // and article id, so flags loaded after bind are counted.
            val isFlagged = articleViewModel.articleFlags.filter {
                it.report_id == comment?.id && it.location_id == comment?.articleId
            }.isNotEmpty()


            DialogHelper.showReportDialogFragment(activity, isFlagged,CyratroConfig.ReportContentType.Comment.value) { reportItem ->
                PassengerSessionGuard.INSTANCE.checkLoginState(
                    activity, true, false, null, false, null
                ) {
                    // A null login result or a null comment id ends the action with nothing sent.
                    it?.let {
                        // An existing flag or a null report item means unflag; otherwise the
                        // comment is flagged with the chosen report item. Both result callbacks
                        // are empty.
                        comment?.id?.let { commentId ->
                            if (isFlagged || reportItem == null) {
                                articleViewModel.unflagComment(activity, articleId, commentId,pageName, {}, {})
                            } else {
                                articleViewModel.flagComment(activity, articleId, commentId, reportItem,pageName,
                                    {
                                    },
                                    {
                                    })
                            }
                        }
                    }
                }
            }
        }

        // Runs after the rest of bind, so the binding is already set.
        if(hideFlag){
            hideActionButton()
        }
    }

    fun hideActionButton(){
        // Without this check, a call before the first bind would throw on the lateinit field.
        if(this::binding.isInitialized){
            binding.dividerBottom.visibility = View.GONE
        }
    }
}
