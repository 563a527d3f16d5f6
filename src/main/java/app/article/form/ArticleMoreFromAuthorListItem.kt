/*
 * Shows a titled horizontal strip of the author's other articles. Each bind turns every list entry
 * with a non-null ugc into an ArticleMoreFromAuthorItem inside a fresh adapter, then attaches that
 * adapter to the inner recycler view. The title acts as a link to the author's full list, opened
 * with authorId, and appears only when moreLabel has text.
 */
package app.article.form

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ArticleDetailsMoreFromAuthorBinding
import com.xwray.groupie.Group
import adapter.ItemAdapter
import items.BindingItem
import app.ui.util.setOnSafeClickDefault
import app.util.AnalyticsTracker
import app.util.AppConfig
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleListV2Data
import com.mh.cyratro.android.ui.article.view.ArticleSingleListActivity

class ArticleMoreFromAuthorListItem(val authorId: String, private val articleList: ArrayList<ArticleListV2Data>, private val moreLabel: String?) :
    BindingItem<ArticleDetailsMoreFromAuthorBinding>() {
    override fun bindViewHolder(viewBinding: ArticleDetailsMoreFromAuthorBinding, i: Int) {

        // setup recyclerview
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
        val smallAdapter = ItemAdapter<Group>()


        articleList.forEach {
            val ugc = it.ugc
            // Entries without ugc are skipped, so five entries with two null ugc values give three
            // cards.
            if (ugc != null) {
                smallAdapter.add(ArticleMoreFromAuthorItem(ugc))
            }
        }

        // moreLabel serves as a switch for the title's visibility and click action; its value is
        // not written to the title here.
        if (!moreLabel.isNullOrEmpty()) {
            viewBinding.titleText.isVisible = true
            viewBinding.titleText.setOnSafeClickDefault {
                val activity = viewBinding.root.context as AppCompatActivity
                AnalyticsTracker.INSTANCE.trackPageView(
                    activity,
                    AppConfig.screenArticleDetails(),
                    AppConfig.actionMoreFromAuthorViewMore(),
                    activity.resources.getResourceEntryName(viewBinding.titleText.id),
                    null, false, 0, null, false, null,
                    arrayOf(AppConfig.destinationReferrerFirst(), AppConfig.destinationReferrerSecond()), false, null, ArrayList(), HashMap(), "", 0.0
                )

                activity.startActivity(ArticleSingleListActivity.companion.newIntent(activity, authorId))
            }

        } else {
            // Hiding the title and removing its listener keep a recycled row from reacting to a
            // tap set by an earlier bind.
            viewBinding.titleText.isVisible = false
            viewBinding.titleText.setOnClickListener(null)
        }

        viewBinding.recyclerView.adapter = smallAdapter

    }

    override fun createBinding(view: View): ArticleDetailsMoreFromAuthorBinding {
        return ArticleDetailsMoreFromAuthorBinding.bind(view)
    }

    override fun getLayoutId(): Int =
        R.layout.layout_article_details_more_from_author_rv

}
