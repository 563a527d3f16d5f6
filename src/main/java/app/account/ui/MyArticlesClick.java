/*
 * Handles a tap on the my-articles row by logging a page view under the profile category and
 * my-articles action, then starting ArticleListActivity for the MY_ARTICLE list type. Unlike the
 * web-page rows, it adds nothing to the session's recent-search list and takes every context from
 * the row's root view.
 */
package app.account.ui;

import app.databinding.OptionItemBinding;

import android.content.Context;
import android.view.View;

import com.mh.mobileapp.cyratro.ui.article.view.item.ArticleListActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants;

import kotlin.Unit;

/**
 * Click handler for the "cyratro_my_articles" row. It opens the article list filtered to the
 * MY_ARTICLE type.
 */
final class MyArticlesClick extends Lambda implements Function1 {
    final OptionItemBinding viewBinding;
    final OptionItemAdapter adapter;

    MyArticlesClick(OptionItemBinding viewBinding, OptionItemAdapter binding) {
        super(1);
        this.viewBinding = viewBinding;
        this.adapter = binding;
    }

    public final void onClick(View it) {
        Context context = this.viewBinding.getRoot().getContext();

        AnalyticsTracker son = AnalyticsTracker.INSTANCE;
        Context curr = viewBinding.getRoot().getContext();
        // The label is the resource entry name of rootLayout's id, read through the root view's
        // resources, and the adapter's tag array is attached to the event.
        AnalyticsTracker.trackPageView$default(son, curr, AppConfig.INSTANCE.getProfileCategory(), AppConfig.INSTANCE.getMyArticlesAction(), viewBinding.getRoot().getContext().getResources().getResourceEntryName(viewBinding.rootLayout.getId()), null, false, 0, null, false, null, adapter.getUrls(), false, null, null, null, null, 0.0D, 130032, null);
        ArticleListActivity.Companion baby = ArticleListActivity.Companion;

        // Only the list type comes from this row; the 0 and false arguments are the same on every
        // tap.
        context.startActivity(baby.createIntent(context, 0, CyratroConstants.ArticleListType.MY_ARTICLE.getValue(), false));

    }

    @Override
    public Object invoke(Object view) {
        this.onClick((View) view);
        return Unit.INSTANCE;
    }

}
