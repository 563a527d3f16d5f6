/*
 * Shows a fixed, scrolling list of article content guidelines and records a page view once the
 * list is built. onCreate inflates the layout through data binding, stores the binding, styles the
 * status bar and toolbar, then calls loadGuidelines. loadGuidelines must run after setBinding,
 * because it reaches the recycler view through getBinding. The list is an intro row, five
 * title-and-description rows read from paired string resources, and a final row with empty texts.
 * onActivityResult lets this screen close in step with a screen it launched.
 */
package com.mh.cyratro.android.ui.article.view;

import adapter.ItemAdapter;
import app.ui.common.BaseToolbarActivity;
import app.databinding.RecyclerBinding;
import app.article.form.ArticleGuidelinesItem;
import app.util.AnalyticsTracker;
import app.util.AppConfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mh.cyratro.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ArticleContentGuidelinesActivity extends BaseToolbarActivity {
    /**
     * Set once in onCreate; reading it through getBinding before then throws instead of yielding
     * null.
     */
    public RecyclerBinding binding;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns the stored binding, or throws an uninitialized-property exception when onCreate has
     * not set it yet; the trailing return null is never reached because the throw comes first.
     */
    public final RecyclerBinding getBinding() {
        RecyclerBinding recyclerBinding = this.binding;
        if (recyclerBinding != null) {
            return recyclerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // When a screen started from here succeeds, this screen passes the same
        // result to its own caller and closes, so the whole flow unwinds at once.
        if (i2 == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates and attaches the layout in one call; the cast below requires this layout to
        // produce a RecyclerBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_article_content_guidelines);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ticle_content_guidelines)");
        setBinding((RecyclerBinding) contentView);
        setStatusBarColor2("cyratroButton");
        // The toolbar gets this string as its first argument, and every other setting is left to
        // the defaulting variant of setupToolBar.
        BaseToolbarActivity.setupToolBar$default(this, "cyratro_article_content_guidelines", null, null, null, null, 30, null);
        // Has to follow setBinding, since loadGuidelines reads the recycler view through
        // getBinding.
        loadGuidelines();
    }

    /**
     * Rejects null, so getBinding can return a non-null value once this has run.
     */
    public final void setBinding(RecyclerBinding recyclerBinding) {
        Intrinsics.checkNotNullParameter(recyclerBinding, "<set-?>");
        this.binding = recyclerBinding;
    }

    public final void loadGuidelines() {
        // A vertical, non-reversed linear layout stacks the rows top to bottom in the order they
        // are added below.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ItemAdapter itemAdapter = new ItemAdapter<>();
        String string = getString(R.string.cyratro_article_content_guideline);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.journ…rticle_content_guideline)");
        // The first row has an empty title and carries only the introductory guideline text.
        itemAdapter.add(new ArticleGuidelinesItem(0, "", 0, string, 8, 8));
        String string2 = getString(R.string.cyratro_article_content_title1);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.journ…y_article_content_title1)");
        String string3 = getString(R.string.cyratro_article_content_desc1);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.cyratro_article_content_desc1)");
        // This row and the four after it each pair titleN with descN for N from 1 to 5, and they
        // appear on screen in that order.
        itemAdapter.add(new ArticleGuidelinesItem(0, string2, 0, string3, 8, 8));
        String string4 = getString(R.string.cyratro_article_content_title2);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.journ…y_article_content_title2)");
        String string5 = getString(R.string.cyratro_article_content_desc2);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.cyratro_article_content_desc2)");
        itemAdapter.add(new ArticleGuidelinesItem(0, string4, 0, string5, 8, 8));
        String string6 = getString(R.string.cyratro_article_content_title3);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.journ…y_article_content_title3)");
        String string7 = getString(R.string.cyratro_article_content_desc3);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.cyratro_article_content_desc3)");
        itemAdapter.add(new ArticleGuidelinesItem(0, string6, 0, string7, 8, 8));
        String string8 = getString(R.string.cyratro_article_content_title4);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.journ…y_article_content_title4)");
        String string9 = getString(R.string.cyratro_article_content_desc4);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.cyratro_article_content_desc4)");
        itemAdapter.add(new ArticleGuidelinesItem(0, string8, 0, string9, 8, 8));
        String string10 = getString(R.string.cyratro_article_content_title5);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.journ…y_article_content_title5)");
        String string11 = getString(R.string.cyratro_article_content_desc5);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.cyratro_article_content_desc5)");
        itemAdapter.add(new ArticleGuidelinesItem(0, string10, 0, string11, 8, 8));
        // trailing spacer item
        itemAdapter.add(new ArticleGuidelinesItem(8, "", 8, "", 0, 0));
        // The adapter is attached only after every row is added, so the list appears complete
        // without later change notifications.
        getBinding().recyclerView.setAdapter(itemAdapter);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        AppConfig appConfig = AppConfig.INSTANCE;
        // Records the view with the base URL, a tag array holding the primary and secondary tags,
        // and the seconds from getElapsedSeconds; the remaining parameters are left to
        // trackPageView$default.
        AnalyticsTracker.trackPageView$default(analyticsTracker, this, appConfig.getBaseUrl(), null, null, null, false, 0, null, false, null, new String[]{appConfig.getPrimaryTag(), appConfig.getSecondaryTag()}, false, null, null, null, null, getElapsedSeconds(), 64508, null);
    }
}
