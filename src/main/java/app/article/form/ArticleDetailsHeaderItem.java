/*
 * Binds one article submission into a Groupie header row showing date, category label, author
 * line, introduction and a cover image loaded with Glide. The constructor stores the submission
 * and two optional callbacks, and bind reads only those fields. Tapping the icon records a page
 * view, shares the article URL and then runs the details callback. Tapping the cover passes the
 * resolved image URL to the cover callback.
 */
package app.article.form;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.ArticleHeaderBinding;

import app.calendar.ArticleHelper;
import app.calendar.FontManager;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DeepLinkNavigator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.ArticleSubmissionBase;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * Header item for the article details screen.
 */
public final class ArticleDetailsHeaderItem extends BindableItem<ArticleHeaderBinding> {
    private final ArticleSubmission articleSubmission;
    private final boolean hideDetailsLink;
    /**
     * Both callbacks may be null. Each is null-checked before it is invoked, so callers can leave
     * either one out.
     */
    private final Function1<String, Unit> coverClickListener;
    private final Function0<Unit> detailsClickListener;

    public ArticleDetailsHeaderItem(ArticleSubmission articleSubmission, boolean hideDetailsLink, Function1<? super String, Unit> function1, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(articleSubmission, "articleSubmission");
        this.articleSubmission = articleSubmission;
        this.hideDetailsLink = hideDetailsLink;
        // This unchecked cast narrows the wildcard to String. The callback is only ever invoked
        // with the cover URL string.
        this.coverClickListener = (Function1<String, Unit>) function1;
        this.detailsClickListener = function0;
    }

    @Override
    public void bind(ArticleHeaderBinding articleHeaderBinding, int position) {
        Intrinsics.checkNotNullParameter(articleHeaderBinding, "viewBinding");
        articleHeaderBinding.dateText.setText(articleSubmission.getDate());
        String category_id = articleSubmission.getCategory_id();
        // The category suffix is set only when an id is present. A null or empty id leaves
        // authorText untouched.
        if (!(category_id == null || category_id.length() == 0)) {
            ArticleHelper articleHelper = ArticleHelper.instance;
            Context context = articleHeaderBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
            // For example, a category label "Health" gives the text " - Health".
            String str = " - " + articleHelper.getCategoryLabel(context, category_id);
            articleHeaderBinding.authorText.setText(str);
        }
        articleHeaderBinding.readCountText.setText(articleSubmission.getTitle());
        TextView textView = articleHeaderBinding.titleText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        FontManager fontManager = FontManager.INSTANCE;
        Context context2 = articleHeaderBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
        // The localized template is filled with a single argument, the author. Arrays.copyOf only
        // wraps that one value as the varargs array.
        String format = String.format(fontManager.getLocalizedString(context2, "jourify_by_author"), Arrays.copyOf(new Object[]{articleSubmission.getAuthor()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        articleHeaderBinding.categoryText.setText(articleSubmission.getIntroduction());
        TextView textView2 = articleHeaderBinding.dateText;
        ArticleSubmissionBase articleSubmissionBase = articleSubmission;
        Context context3 = articleHeaderBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "viewBinding.root.context");
        textView2.setText(articleSubmissionBase.getDisplayDate(context3));
        // When hideDetailsLink is true, the icon is hidden and no click listener is attached to
        // it.
        if (hideDetailsLink) {
            articleHeaderBinding.iconImage.setVisibility(View.GONE);
        } else {
            articleHeaderBinding.iconImage.setVisibility(View.VISIBLE);
            articleHeaderBinding.iconImage.setOnClickListener(view -> {
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                Context context4 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "it.context");
                // The trailing mask marks which optional tracker parameters take their Kotlin
                // defaults. The click label sent is the icon's resource entry name, not its
                // numeric id.
                AnalyticsTracker.trackPageView$default(analyticsTracker, context4, AppConfig.instance.getArticleDetailsScreenName(), AppConfig.instance.getClickEventName(), view.getContext().getResources().getResourceEntryName(articleHeaderBinding.iconImage.getId()), null, false, 0, null, false, null, new String[]{AppConfig.instance.getPrimaryTag(), AppConfig.instance.getSecondaryTag()}, false, null, null, null, null, 0.0, 130032, null);
                DeepLinkNavigator deepLinkNavigator = DeepLinkNavigator.INSTANCE;
                Context context5 = articleHeaderBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "viewBinding.root.context");
                // The share request is started before the details callback runs, so the callback
                // always comes after it.
                deepLinkNavigator.shareText(context5, articleSubmission.getUrl());
                Function0<Unit> function0 = detailsClickListener;
                if (function0 != null) {
                    function0.invoke();
                }
            });
        }
        String cover_photo_url = articleSubmission.getCover_photo_url();
        // An empty cover URL skips both the image load and the cover click listener, so the cover
        // keeps whatever it showed before.
        if (articleSubmission.getCover_photo_url().length() > 0) {
            // The match is case-sensitive. A relative path such as "img/a.jpg" is appended
            // directly to getBase_url() with no separator added. Any value starting with "http" is
            // kept as it is.
            if (!StringsKt.startsWith(cover_photo_url, "http", false)) {
                cover_photo_url = articleSubmission.getBase_url() + cover_photo_url;
            }
            ((RequestBuilder) ((RequestBuilder) Glide.with(articleHeaderBinding.coverImage).load(cover_photo_url).centerCrop()).placeholder(R.drawable.img_article_placeholder)).into(articleHeaderBinding.coverImage);
            // The resolved URL is copied into an effectively final local so the lambda can capture
            // it.
            String httpUrl = cover_photo_url;
            articleHeaderBinding.coverImage.setOnClickListener(view -> {
                Function1<String, Unit> function1 = coverClickListener;
                if (function1 != null) {
                    function1.invoke(httpUrl);
                }
            });
        }
    }

    @Override
    protected ArticleHeaderBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArticleHeaderBinding bind = ArticleHeaderBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_article_details_header_item;
    }

    /**
     * Default-argument constructor. Bit 4 of mask nulls the cover listener and bit 8 the details
     * listener, e.g. mask = 12 drops both.
     */
    public ArticleDetailsHeaderItem(ArticleSubmission articleSubmission, boolean hideDetailsLink, Function1 function1, Function0 function0, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(articleSubmission, hideDetailsLink, (mask & 4) != 0 ? null : function1, (mask & 8) != 0 ? null : function0);
    }
}
