/*
 * Renders a single "show all comments" row for one article. Tapping anywhere on the row logs a
 * page view tagged with the current city, platform name and build number, then opens
 * ArticleCommentActivity for articleId and articleType.
 */
package app.article.form;

import app.databinding.ArticleReadAllCommentsItemBinding;
import app.ui.util.ViewUtilsKt;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppSession;

import android.content.Context;
import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.article.view.ArticleCommentActivity;

import kotlin.Unit;

import items.BindingItem;

public final class ReadAllCommentsItem extends BindingItem<ArticleReadAllCommentsItemBinding> {

    private final String articleId;

    private final String articleType;

    public ReadAllCommentsItem(String articleId, String articleType) {
        this.articleId = articleId;
        this.articleType = articleType;
    }

    /**
     * The analytics element name is the resource entry name of showAllText, even though the click
     * is attached to the root view. The tag array is built on each tap, so it carries the session
     * city current at that moment.
     */
    private static void onShowAllClicked(final ArticleReadAllCommentsItemBinding viewBinding, final ReadAllCommentsItem item, View it) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = viewBinding.getRoot().getContext();
        AppConfig appConfig = AppConfig.instance;
        String screenName = appConfig.getScreenName();
        String sourceName = appConfig.getSourceName();
        String resourceEntryName = viewBinding.getRoot().getContext().getResources().getResourceEntryName(viewBinding.showAllText.getId());
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, screenName, sourceName, resourceEntryName, null, false, 0, null, false, null, new String[]{AppSession.instance.getCurrentCity(), appConfig.getPlatformName(), appConfig.getBuildNumber()}, false, null, null, null, null, 0.0, 130032, null);
        Context context2 = viewBinding.getRoot().getContext();
        ArticleCommentActivity.Companion companion = ArticleCommentActivity.Companion;
        // Only the context, id and type are given here; the remaining options are left to the
        // helper's defaults.
        context2.startActivity(ArticleCommentActivity.Companion.createIntentWithDefaults(companion, context2, item.articleId, item.articleType, 0, false, 24, null));
    }

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getArticleType() {
        return this.articleType;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_article_read_all_comments_item;
    }

    @Override
    protected ArticleReadAllCommentsItemBinding createBinding(View view) {
        return ArticleReadAllCommentsItemBinding.bind(view);
    }

    @Override
    public void bind(final ArticleReadAllCommentsItemBinding viewBinding, int position) {
        View root = viewBinding.getRoot();
        // The lambda returns Unit.INSTANCE to satisfy the Kotlin function type that the helper
        // takes.
        ViewUtilsKt.setOnSafeClickDefault(root, it -> {
            onShowAllClicked(viewBinding, this, it);
            return Unit.INSTANCE;
        });
    }
}
