/*
 * Shows one author's article list inside a single fragment container. Callers build the launch
 * intent with Companion.newIntent, which stores the author id under AUTHOR_ID_KEY. onCreate reads
 * that id back, falling back to an empty string, and passes it with the current user id to
 * ArticleListFragment.factory.createWithArticle. The fragment is added only on a fresh start,
 * because on recreation the fragment manager restores the one already present. The toolbar's back
 * action reaches onBackPressed through BackPressListener.
 */
package com.mh.cyratro.android.ui.article.view;

import app.cyratro.articles.ArticleListFragment;
import app.ui.common.BaseToolbarActivity;
import app.databinding.FrameContainerBinding2;
import app.util.AppConfig;
import app.util.CyratroConstants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.CyratroArticle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class ArticleSingleListActivity extends BaseToolbarActivity {

    /**
     * newIntent and onCreate both use this key, so they must agree for the author id to arrive.
     */
    private static final String AUTHOR_ID_KEY = "KEY_AUTHOR_ID";
    public static final Companion companion = new Companion(null);
    public FrameContainerBinding2 binding;
    /**
     * Starts empty, so the fragment still receives a non-null id when the intent carries none.
     */
    private String authorId = "";

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final String authorIdKey() {
        return AUTHOR_ID_KEY;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getAuthorIdKey() {
            return ArticleSingleListActivity.authorIdKey();
        }

        /**
         * Builds an explicit intent for this activity with the author id as a string extra; a null
         * context or null id throws.
         */
        public final Intent newIntent(Context context, String authorId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(authorId, "authorId");
            Intent intent = new Intent(context, ArticleSingleListActivity.class);
            intent.putExtra(getAuthorIdKey(), authorId);
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Adapts onBackPressed to the Function0 callback that the toolbar setup accepts; invoke
     * returns Unit because Function0 must return an object.
     */
    final class BackPressListener extends Lambda implements Function0 {
        BackPressListener() {
            super(0);
        }

        public final void navigateBack() {
            onBackPressed();
        }

        @Override
        public Object invoke() {
            navigateBack();
            return Unit.INSTANCE;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_article_single_list);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…vity_article_single_list)");
        setBinding((FrameContainerBinding2) contentView);
        BaseToolbarActivity.setupToolBar$default(this, null, null, null, null, new BackPressListener(), 14, null);
        setStatusBarColor2("cyratroButton");
        // Checking hasExtra first keeps the empty default when no extra was supplied; an extra
        // that is present but null also becomes empty.
        if (getIntent().hasExtra(AUTHOR_ID_KEY)) {
            String stringExtra = getIntent().getStringExtra(AUTHOR_ID_KEY);
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.authorId = stringExtra;
        }
        // The fragment's article argument is the entry at index 2 of the configured statuses, cast
        // to CyratroArticle.
        CyratroArticle article = CyratroConstants.instance.getArticleStatuses().get(2);
        // The numeric value of MORE_FROM_OTHERS is passed to the fragment as its list kind.
        int value = CyratroConstants.ArticleStatus.MORE_FROM_OTHERS.getValue();
        AppConfig appConfig = AppConfig.INSTANCE;
        ArticleListFragment newInstance = ArticleListFragment.factory.createWithArticle(article, value, this.authorId, appConfig.getUserId());
        // The bundle is non-null only on recreation; adding again then would put a second fragment
        // in layout_article.
        if (bundle == null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
            // The fragment is tagged with the value of MY_ARTICLES, so a lookup by that tag finds
            // it.
            beginTransaction.add(R.id.layout_article, newInstance, CyratroConstants.ProfileMenuItem.MY_ARTICLES.getValue());
            beginTransaction.commit();
        }
    }

    public final void setBinding(FrameContainerBinding2 frameContainerBinding2) {
        Intrinsics.checkNotNullParameter(frameContainerBinding2, "<set-?>");
        this.binding = frameContainerBinding2;
    }
}
