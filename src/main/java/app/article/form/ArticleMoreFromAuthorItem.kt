/*
 * Binds one card in the author's other-articles strip from an ArticleSubmission. The cover photo
 * goes into the author image, which has one shaped corner, and the date, an optional category
 * label and the title go into the text views. A tap on the card logs an analytics page view and
 * then starts the article details screen for the same article, so the card's context has to be an
 * AppCompatActivity.
 */
package app.article.form

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.calendar.ArticleHelper
import app.databinding.AuthorMoreBinding
import items.BindingItem
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.CyratroConstants
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleSubmission
import com.mh.cyratro.android.ui.article.view.ArticleDetailsActivity

class ArticleMoreFromAuthorItem(private val article: ArticleSubmission) : BindingItem<AuthorMoreBinding>() {
    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun bindViewHolder(viewBinding: AuthorMoreBinding, i: Int) {
        val context = viewBinding.root.context



        // Only the bottom-right corner is rebuilt, sized by the dimension; the other corners keep
        // what the current shape model already has.
        context.resources.getDimension(R.dimen.corner_size_article_details_item_image_5dp).also { radius ->
            viewBinding.authorImage.shapeAppearanceModel = viewBinding.authorImage.shapeAppearanceModel
                .toBuilder()
                .setBottomRightCorner(0, radius)
                .build()
        }


        // The comparison with the empty string is true for any non-empty URL. The else branch
        // clears the view, so a recycled card does not keep another article's cover.
        if (article.cover_photo_url > "") {
            Glide.with(viewBinding.authorImage).load(article.cover_photo_url)
                .placeholder(R.drawable.img_article_placeholder)
                .into(viewBinding.authorImage)
        } else {
            Glide.with(viewBinding.authorImage).clear(viewBinding.authorImage)
        }




        viewBinding.bioText.text = article.getDisplayDate(context)
        // nameText shows a label only for a non-null, non-empty category id. The leading " - " separates
        // the label from the date in bioText, e.g. a label "Food" gives " - Food".
        viewBinding.nameText.text = ""
        article.category_id?.let {
            if (it.isNotEmpty()) {
                viewBinding.nameText.text = " - ${ArticleHelper.instance.getCategoryLabel(context, it)}"
            }
        }

        viewBinding.linkText.text = article.title

        viewBinding.root.setOnClickListener {
            openArticle(viewBinding, this@ArticleMoreFromAuthorItem, it)
        }
    }

    /**
     * Casts the row's context to AppCompatActivity, which throws if the list was inflated with
     * another context. The page view is tracked before the activity starts, and the article passed
     * on is the one held by item.
     */
    private fun openArticle(viewBinding: AuthorMoreBinding, item: ArticleMoreFromAuthorItem, view: View) {
        val activity = viewBinding.root.context as AppCompatActivity
        AnalyticsTracker.INSTANCE.trackPageView(
            activity,
            AppConfig.screenArticleDetails(),
            AppConfig.actionMoreFromAuthorArticle(),
            activity.resources.getResourceEntryName(viewBinding.authorLayout.id),
            null, false, 0, null, false, null,
            arrayOf(AppConfig.destinationReferrerFirst(), AppConfig.destinationReferrerSecond()), false, null, ArrayList(), HashMap(), "", 0.0
        )
        viewBinding.root.context.startActivity(
            ArticleDetailsActivity.COMPANION.startAct(
                viewBinding.root.context,
                item.article,
                false, CyratroConstants.ArticleStatus.MERGING_TYPE.value
            )
        )
    }

    override fun createBinding(view: View): AuthorMoreBinding {
        return AuthorMoreBinding.bind(view)
    }

    override fun getLayoutId(): Int =
        R.layout.layout_article_details_more_from_author

}
