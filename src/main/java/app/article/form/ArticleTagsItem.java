/*
 * Renders a list of article tags as ArticleTagView children inside a flow layout in a Groupie row.
 * Each bind clears the layout first and then adds one view per tag value, in list order.
 */
package app.article.form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ArticleDetailsTagViewItemBinding;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleTag;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * View for Article tags.
 */
public final class ArticleTagsItem extends BindableItem<ArticleDetailsTagViewItemBinding> {
    private final List<ArticleTag> tags;

    public ArticleTagsItem(List<ArticleTag> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.tags = list;
    }

    @Override
    public void bind(ArticleDetailsTagViewItemBinding articleDetailsTagViewItemBinding, int i10) {
        Intrinsics.checkNotNullParameter(articleDetailsTagViewItemBinding, "viewBinding");
        // Recycled views keep the children from earlier binds. Without this clear, tags from
        // previous items would pile up.
        articleDetailsTagViewItemBinding.tagFlowLayout.removeAllViews();
        for (ArticleTag articleTag : this.tags) {
            ViewGroup tagLayout = articleDetailsTagViewItemBinding.tagFlowLayout;
            Context context = articleDetailsTagViewItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
            // Each tag becomes its own view built from its value. An empty list leaves the flow
            // layout empty.
            tagLayout.addView(new ArticleTagView(context, articleTag.getValue()));
        }
    }

    @Override
    protected ArticleDetailsTagViewItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArticleDetailsTagViewItemBinding bind = ArticleDetailsTagViewItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_article_details_tag_view_item;
    }
}
