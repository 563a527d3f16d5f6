/*
 * Shows one article inside a WebView, together with like, share, comment and save-to-collection
 * controls and an optional promo banner. The article arrives as Gson JSON in the launching intent.
 * Its details and stats are then fetched again through ArticleViewModel, and only on that success
 * is the HTML built, loaded and given the bundled CSS and JavaScript once the page finishes. The
 * fields `submission`, `stats`, `liked` and `savedToCollection` are shared by every handler. Each
 * tap changes them and the visible counters at once, and a later server response can overwrite
 * them. The session-wide AppSession maps feed `bindStats`, which runs again on every resume.
 */
package com.mh.mobileapp.cyratro.ui.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.api3.ArticleApiImpl;
import app.api3.ArticleRepository;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import app.ui.common.BaseToolbarActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleCollection;
import com.mh.cyratro.android.data.model.ArticleListV2Data;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.LikeData;
import com.mh.cyratro.android.data.model.LikeParent;
import com.mh.cyratro.android.data.model.ShareData;
import com.mh.cyratro.android.data.model.ShareParent;
import com.mh.cyratro.android.data.model.Stats;
import com.mh.mobileapp.cyratro.data.model.Banner;

import app.calendar.ConfigLoader;
import app.calendar.FontManager;

import app.databinding.WebViewLayoutBinding;

import app.ui.util.ViewUtilsKt;

import factory.ViewModelFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants;
import app.util.DeepLinkNavigator;
import app.util.DialogHelper;
import app.util.PassengerSessionGuard;
import app.util.AppSession;

import app.articles.ArticleViewModel;

/**
 * Needs the Companion intent, or an intent with the same JSON extra, because onCreate reads the
 * article only from ARTICLE_EXTRA_KEY.
 */
public final class ArticleWebViewActivity extends BaseToolbarActivity {
    /**
     * Gives callers static access to the extra key and to the intent builder.
     */
    public static final ArticleWebViewActivity.Companion Companion = new ArticleWebViewActivity.Companion();
    /**
     * Intent extra under which the article travels as a Gson JSON string, written by
     * Companion.newIntent and read in onCreate.
     */
    private static final String ARTICLE_EXTRA_KEY = "KEY_ARTICLE";
    public WebViewLayoutBinding binding;
    public ArticleSubmission submission;
    public ArticleViewModel articleViewModel;
    /**
     * Number of one-second ticks the like runnable waits after the last tap. Each tap resets it to
     * 2, so the like request fires about three seconds after the final tap.
     */
    private int countdownSeconds = 2;
    /**
     * The like state this screen currently shows. Taps flip it locally, and the like response or
     * bindStats can replace it.
     */
    private boolean liked;
    /**
     * The save state this screen currently shows. It picks the branch in setupSaveToCollection:
     * add when false, confirm-and-remove when true.
     */
    private boolean savedToCollection;
    /**
     * Article-type key built from the RSS source value. It indexes the session day-count map in
     * bindStats and is passed to the save dialog and to removeFromCollection.
     */
    private String rssKey = "article-" + CyratroConstants.ArticleSource.RSS.getValue();
    /**
     * Bound to the main looper, so the delayed like runnable always runs on the UI thread and can
     * touch views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as a fresh Stats object, so bindStats in onResume has an instance before the article
     * details arrive and replace it.
     */
    private Stats stats = new Stats();
    /**
     * Set after the first onPageFinished, so the app CSS and script are added to the page only
     * once per activity.
     */
    private boolean pageLoaded;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Fills topLayout from the first banner in the session, or hides the whole strip when there
     * are no banners. Tapping the banner image tracks the tap and routes to its link. imageSecond
     * closes the strip.
     */
    private final void bindBanner() {
        AppSession singleton = AppSession.instance;
        Collection<?> bannerList = singleton.getBanners();
        // A null or empty list hides the strip, so nothing below has to deal with a missing
        // banner.
        if (bannerList == null || bannerList.isEmpty()) {
            this.getBinding().topLayout.setVisibility(View.GONE);
        } else {
            this.getBinding().topLayout.setVisibility(View.VISIBLE);
            // Only the first banner is ever shown, even when the session holds several.
            final Banner banner = singleton.getBanners().get(0);
            // Fit-center runs first and rounded corners second, so the corners are cut on the
            // already scaled bitmap, with a radius of the _2sdp dimension on all four corners.
            Glide.with(this.getBinding().imageFirst).load(banner.getThumbnail_url())
                    .transform(new MultiTransformation<Bitmap>(new FitCenter(),
                            new RoundedCornersTransformation(
                                    this.getResources().getDimensionPixelOffset(R.dimen._2sdp), 0,
                                    RoundedCornersTransformation.CornerType.ALL)))
                    .into(this.getBinding().imageFirst);
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            AppConfig appConfig = AppConfig.instance;
            // Two tracking calls fire whenever a banner is shown. This one carries the time spent
            // so far from getElapsedSeconds.
            AnalyticsTracker.trackPageView$default(tracker, this, appConfig.getSiteId(), null, null, null, false, 0,
                    null, false, null, null, false, null, null, null, null, this.getElapsedSeconds(), 65532, null);
            // The second call also names the section and the banner view by its resource entry
            // name, so the event can be told apart from other page views.
            AnalyticsTracker.trackPageView$default(tracker, this, appConfig.getSiteId(), appConfig.getSiteSection(),
                    this.getResources().getResourceEntryName(this.getBinding().imageFirst.getId()), null, false, 0,
                    null, false, null, null, false, null, null, null, null, 0.0, 131056, null);
            ImageView bannerImage = this.getBinding().imageFirst;
            ViewUtilsKt.setOnSafeClickDefault(bannerImage, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // An empty link makes the tap do nothing at all. No tracking and no navigation
                    // happen.
                    if (banner.getLink().length() > 0) {
                        AppConfig config = AppConfig.instance;
                        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, ArticleWebViewActivity.this,
                                config.getSiteId(), config.getSiteName(),
                                ArticleWebViewActivity.this.getResources().getResourceEntryName(
                                        ArticleWebViewActivity.this.getBinding().imageFirst.getId()),
                                null, false, 0, null, false, null, null, false, banner.getLink(), null, null, null, 0.0,
                                126960, null);
                        // A missing title is passed on as an empty string, because the routing
                        // call takes a non-null title.
                        String title = banner.getTitle();
                        DeepLinkNavigator.routeShopUrl$default(DeepLinkNavigator.INSTANCE,
                                ArticleWebViewActivity.this, banner.getLink(), title == null ? "" : title, false, false,
                                24, null);
                    }
                    return Unit.INSTANCE;
                }
            });
            // imageSecond acts as the close button. It only hides the strip for this screen and
            // does not remove the banner from the session.
            this.getBinding().imageSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    ArticleWebViewActivity.this.getBinding().topLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Reads the bundled stylesheet asset and runs it in the current page as a javascript: URL. It
     * also resizes embedded media so they keep their aspect ratio. Called on every onPageFinished.
     */
    private final void injectStyleSheet() {
        try {
            InputStream stream = this.getAssets().open("goingplacesstyle.css");
            // The buffer is sized from available() and filled with one read call, so the whole
            // asset is expected to come back in that single read.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            // Base64 with NO_WRAP yields one line with no quotes, so the CSS can sit inside a
            // single-quoted JS string literal and be decoded by window.atob in the page.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            StringBuilder stringBuilder = (new StringBuilder()).append("javascript:(function (f) {\n  var parent = document.getElementsByTagName('head').item(0);\n  var style = document.createElement('style');\n\n  style.type = 'text/css';\nstyle.innerHTML = window.atob('");

            // The script sets each video, iframe or image that has both width and height
            // attributes to its rendered width times height over width. For example, 640x360
            // rendered 320px wide gets 180px. Elements missing either attribute parse to 0 and are
            // left alone.
            stringBuilder.append(encoded).append("');  parent.appendChild(style);\n\n  if (document.readyState !== 'loading') f();\n  else document.addEventListener('DOMContentLoaded', f);\n})(function () {\n  document.querySelectorAll('video, iframe, image').forEach(function (el) {\n    var aWidth = parseFloat(el.getAttribute('width') || '0');\n    var aHeight = parseFloat(el.getAttribute('height') || '0');\n    if (aWidth && aHeight) {\n      var rect = el.getBoundingClientRect();\n      el.style.height = (rect.width * aHeight) / aWidth + 'px';\n    }\n  });\n});");
            this.getBinding().webView.loadUrl(stringBuilder.toString());
            // The progress bar is hidden on both the success and the failure path, so a missing or
            // unreadable asset never leaves the spinner up.
            this.hideProgressBar();
        } catch (Exception e) {
            e.printStackTrace();
            this.hideProgressBar();
        }
    }

    /**
     * Adds a responsive viewport meta tag, the app-v2 stylesheet and the app.js script to the
     * loaded page. The script is only appended to the body once the DOM is ready. Unlike
     * injectStyleSheet, this does not touch the progress bar.
     */
    private final void injectAppAssets() {
        try {
            InputStream cssStream = this.getAssets().open("app-v2.css");
            byte[] buffer = new byte[cssStream.available()];
            cssStream.read(buffer);
            cssStream.close();
            // Both assets are Base64 encoded for the same reason as in injectStyleSheet: they sit
            // in single-quoted JS literals and are decoded with atob.
            String cssEncoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            InputStream jsStream = this.getAssets().open("app.js");
            byte[] jsBuffer = new byte[jsStream.available()];
            jsStream.read(jsBuffer);
            jsStream.close();
            String jsEncoded = Base64.encodeToString(jsBuffer, Base64.NO_WRAP);
            // The viewport tag is appended through head.innerHTML, and the style element is added
            // before the ready check. Only the script waits for DOMContentLoaded.
            StringBuilder stringBuilder = (new StringBuilder()).append("javascript:(function (f) {\n  var parent = document.getElementsByTagName('head').item(0);\n  parent.innerHTML += `<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />`;\n  var style = document.createElement(\"style\");\n  style.type = \"text/css\";\n  style.innerHTML = window.atob('");

            stringBuilder.append(cssEncoded).append("');  parent.appendChild(style);\n  if (document.readyState !== \"loading\") f();\n  else document.addEventListener(\"DOMContentLoaded\", f);\n})(function () {\n  var script = document.createElement('script');\n  script.innerHTML = window.atob('");
            // Creating a script element and setting innerHTML makes the browser run app.js when it
            // is appended to the body.
            stringBuilder.append(jsEncoded).append("');\n  document.body.appendChild(script);\n});");
            this.getBinding().webView.loadUrl(stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Swaps the like icon (imageThird) between the selected and unselected favourite drawables. It
     * only changes the picture, never the counters or state.
     */
    private final void updateFavoriteIcon(boolean isFavorite) {
        ImageView icon;
        Context context;
        int drawableRes;
        if (isFavorite) {
            icon = this.getBinding().imageThird;
            context = this.getBinding().getRoot().getContext();
            drawableRes = R.drawable.icon_newsfeed_fav_selected;
        } else {
            icon = this.getBinding().imageThird;
            context = this.getBinding().getRoot().getContext();
            drawableRes = R.drawable.icon_newsfeed_fav;
        }

        icon.setImageDrawable(context.getDrawable(drawableRes));
    }

    private final void setupLikeButton() {
        // Sends the like once the countdown has run out, so quick repeated taps end in one request.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Trace after one tap: at 1 s the count is 2 and drops to 1, at 2 s it drops
                    // to 0, and at 3 s loadLikes runs. Any tap in between restarts this from 2.
                    if (ArticleWebViewActivity.this.getCountdownSeconds() <= 0) {
                        ArticleWebViewActivity.this.getArticleViewModel().loadLikes(
                                CyratroConstants.ArticleSource.RSS.getValue(),
                                String.valueOf(ArticleWebViewActivity.this.getSubmission().getId()),
                                new Function1<LikeParent, Unit>() {
                                    @Override
                                    public Unit invoke(LikeParent it) {
                                        // A null response leaves the optimistic count and icon
                                        // from the tap in place.
                                        if (it != null) {
                                            TextView totalLikeView = ArticleWebViewActivity.this.getBinding().textThird;
                                            LikeData data = it.getData();
                                            totalLikeView.setText(String.valueOf(data != null ? data.getTotalLikes() : null));
                                            // stats.liked keeps the locally tapped value, while
                                            // totalLikes and the `liked` field below take the
                                            // server's answer. The click handler's
                                            // plus-or-minus-one check compares against
                                            // stats.liked.
                                            ArticleWebViewActivity.this.stats.setLiked(ArticleWebViewActivity.this.liked);
                                            Stats currentStats = ArticleWebViewActivity.this.stats;
                                            LikeData likeData = it.getData();
                                            currentStats.setTotalLikes(likeData != null ? likeData.getTotalLikes() : null);
                                            LikeData latestData = it.getData();
                                            Boolean likedValue;
                                            boolean isLiked;
                                            if (latestData != null && (likedValue = latestData.isLiked()) != null) {
                                                isLiked = likedValue;
                                            } else {
                                                // A missing data object or a null isLiked counts as
                                                // not liked.
                                                isLiked = false;
                                            }
                                            ArticleWebViewActivity.this.liked = isLiked;
                                            ArticleWebViewActivity.this.updateFavoriteIcon(ArticleWebViewActivity.this.liked);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                });
                    } else {
                        ArticleWebViewActivity activity = ArticleWebViewActivity.this;
                        // Not yet due: count down once and check again one second later, through
                        // the same runnable.
                        activity.setCountdownSeconds(activity.getCountdownSeconds() - 1);
                        ArticleWebViewActivity.this.handler.postDelayed(this, 1000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        this.getBinding().imageThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleWebViewActivity activity = ArticleWebViewActivity.this;
                // Resetting on every tap is what restarts the three-second wait.
                activity.countdownSeconds = 2;
                Context context = view.getContext();

                // When the login check returns false the tap does nothing, so guests never change
                // the state or counters.
                if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context,
                        false, false, null, false, null, null, 126, null)) {
                    activity.liked = !activity.liked;
                    // Records the new state in the session flags keyed by article id. bindStats
                    // reapplies it when this or another screen binds the same article later.
                    AppSession.instance.getFlags().put(String.valueOf(activity.getSubmission().getId()), activity.liked);
                    int newTotal;

                    // A like is only counted once against the server baseline. With 5 likes and
                    // stats.liked false, liking gives 6. If stats.liked is already true, the total
                    // stays 5. Unliking subtracts 1 unless stats.liked is already false.
                    if (activity.liked) {
                        Integer totalLikes = activity.stats.getTotalLikes();
                        newTotal = (totalLikes != null ? totalLikes : 0)
                                + (!Boolean.TRUE.equals(activity.stats.isLiked()) ? 1 : 0);
                    } else {
                        Integer totalLikes = activity.stats.getTotalLikes();
                        newTotal = (totalLikes != null ? totalLikes : 0)
                                - (!Boolean.FALSE.equals(activity.stats.isLiked()) ? 1 : 0);
                    }

                    activity.getBinding().textThird.setText(String.valueOf(newTotal));
                    View totalLikeView = activity.getBinding().textThird;
                    // The counter is hidden at zero or below, so an article with no likes shows
                    // only the icon.
                    totalLikeView.setVisibility(newTotal > 0 ? View.VISIBLE : View.GONE);
                    activity.stats.setTotalLikes(newTotal);
                    activity.stats.setLiked(activity.liked);
                    activity.updateFavoriteIcon(activity.liked);
                    // Clears any tick still pending from an earlier tap, so only one countdown
                    // runs at a time.
                    activity.handler.removeCallbacksAndMessages(null);
                    activity.handler.postDelayed(runnable, 1000L);
                }
            }
        });
    }

    /**
     * Shows the share count raised by one at once and sends that value through setArticleValue. It
     * then asks the server for the share total, and that answer replaces both the stored and the
     * shown count.
     */
    private final void shareArticle() {
        TextView totalSharesView = this.getBinding().textFourth;
        Integer totalShares = this.stats.getTotalShares();
        totalSharesView.setText(String.valueOf(totalShares != null ? Integer.valueOf(totalShares + 1) : null));
        ArticleViewModel viewModel = this.getArticleViewModel();
        CyratroConstants.ArticleSource source = CyratroConstants.ArticleSource.RSS;
        String type = source.getValue();
        String articleId = String.valueOf(this.getSubmission().getId());
        Integer currentShares = this.stats.getTotalShares();
        // A missing share total counts as 0, so a first share sends 1. With 4 stored, it sends 5.
        int newTotal = currentShares != null ? currentShares : 0;
        newTotal++;
        viewModel.setArticleValue(type, articleId, newTotal);
        // stats.totalShares is not raised locally. Only this response updates it, so two shares
        // before a reply both start from the same stored value.
        this.getArticleViewModel()
                .loadShares(source.getValue(), String.valueOf(this.getSubmission().getId()),
                        new Function1<ShareParent, Unit>() {
                            @Override
                            public Unit invoke(ShareParent it) {
                                if (it != null) {
                                    Stats currentStats = ArticleWebViewActivity.this.stats;
                                    ShareData data = it.getData();
                                    currentStats.setTotalShares(data != null ? data.getNewTotalShares() : null);
                                    TextView sharesView = ArticleWebViewActivity.this.getBinding().textFourth;
                                    ShareData latestData = it.getData();
                                    sharesView.setText(String.valueOf(latestData != null ? latestData.getNewTotalShares() : null));
                                }
                                return Unit.INSTANCE;
                            }
                        });
    }

    /**
     * Swaps the save icon (imageFourth) between the purple saved drawable and the plain one.
     */
    private final void updateSaveIcon(boolean isSaved) {
        ImageView icon;
        Context context;
        int drawableRes;
        if (isSaved) {
            icon = this.getBinding().imageFourth;
            context = this.getBinding().getRoot().getContext();
            drawableRes = R.drawable.icon_newsfeed_save_purple;
        } else {
            icon = this.getBinding().imageFourth;
            context = this.getBinding().getRoot().getContext();
            drawableRes = R.drawable.icon_newsfeed_save;
        }

        icon.setImageDrawable(context.getDrawable(drawableRes));
    }

    /**
     * Makes middleLayout add the article to a collection when it is not saved, or confirm and
     * remove it when it is. The counter and savedToCollection flip only after the user confirms in
     * a dialog. onCreate passes "article-rss" as articleId and the submission id as collectionId.
     */
    private final void setupSaveToCollection(final Context context, final String articleId,
            final String collectionId) {
        LinearLayout saveLayout = this.getBinding().middleLayout;
        ViewUtilsKt.setOnSafeClickDefault(saveLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(final View it) {
                // The login check must pass, or nothing happens.
                if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context,
                        true, false, null, false, null, null, 124, null)) {
                    final ArticleWebViewActivity activity = ArticleWebViewActivity.this;
                    if (!activity.savedToCollection) {
                        // The spinner covers the collection fetch. It is hidden once the dialog is
                        // shown or when the fetch fails.
                        activity.showProgressBar();
                        ArticleViewModel viewModel = activity.getArticleViewModel();
                        ArticleViewModel.loadCollectionsWithDefaults(viewModel, activity, null,
                                new Function1<String, Unit>() {
                                    @Override
                                    public Unit invoke(String result) {
                                        Context viewContext = it.getContext();
                                        ArrayList<ArticleCollection> collections = activity.getArticleViewModel().getCollections();
                                        // The dialog lists the collections the view model just
                                        // loaded. Its callback reports whether the user actually
                                        // saved.
                                        DialogHelper.INSTANCE.showSaveToCollectionDialog(viewContext, collections, articleId,
                                                collectionId, new Function1<Boolean, Unit>() {
                                                    @Override
                                                    public Unit invoke(Boolean saved) {
                                                        // A dismissed or cancelled dialog reports false and
                                                        // leaves every counter and flag as it was.
                                                        if (saved) {
                                                            activity.getArticleViewModel().setArticleFlag(articleId,
                                                                    collectionId, true);
                                                            Stats currentStats = activity.stats;
                                                            Integer totalCollections;
                                                            int newTotal;
                                                            // A missing total is treated as a first save and
                                                            // becomes 1. Otherwise it is the stored total plus
                                                            // one, e.g. 3 becomes 4.
                                                            if (currentStats != null
                                                                    && (totalCollections = currentStats.getTotalCollections()) != null) {
                                                                newTotal = totalCollections + 1;
                                                            } else {
                                                                newTotal = 1;
                                                            }
                                                            Stats statsToUpdate = activity.stats;
                                                            if (statsToUpdate != null) {
                                                                statsToUpdate.setTotalCollections(newTotal);
                                                            }
                                                            View totalCollectionView = activity.getBinding().textFirst;
                                                            totalCollectionView.setVisibility(newTotal > 0 ? View.VISIBLE : View.GONE);
                                                            activity.getBinding().textFirst.setText(String.valueOf(newTotal));
                                                            // The new total goes to the view model as well, so
                                                            // its data matches what this screen now shows.
                                                            activity.getArticleViewModel().setItemValue(collectionId, articleId,
                                                                    newTotal);
                                                            // Flips the flag so the next tap on middleLayout
                                                            // takes the remove branch.
                                                            activity.savedToCollection = !activity.savedToCollection;
                                                            activity.updateSaveIcon(activity.savedToCollection);
                                                        }
                                                        return Unit.INSTANCE;
                                                    }
                                                });
                                        activity.hideProgressBar();
                                        return Unit.INSTANCE;
                                    }
                                }, new Function1<String, Unit>() {
                                    @Override
                                    public Unit invoke(String error) {
                                        activity.hideProgressBar();
                                        return Unit.INSTANCE;
                                    }
                                }, 2, null);
                    } else {
                        Context rootContext = activity.getBinding().getRoot().getContext();
                        // The localized delete prompt is formatted with an empty argument, so any
                        // placeholder in it is filled with nothing.
                        String message = String.format(
                                FontManager.INSTANCE.getLocalizedString(rootContext,
                                        "cyratro_are_you_sure_your_want_to_delete"),
                                "");
                        Context dialogContext = activity.getBinding().getRoot().getContext();
                        DialogHelper.showConfirmDialog$default(DialogHelper.INSTANCE, dialogContext, message, null,
                                "cyratro_yes_i_want_to", null, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        ArticleViewModel viewModel = activity.getArticleViewModel();
                                        viewModel.setArticleFlag(articleId, collectionId, false);
                                        Stats currentStats = activity.stats;
                                        Integer totalCollections;
                                        int newTotal;
                                        if (currentStats != null
                                                && (totalCollections = currentStats.getTotalCollections()) != null) {
                                            // A missing total becomes 0. Otherwise one is
                                            // subtracted, e.g. 4 becomes 3, and a total of 0 would
                                            // become -1 and be hidden.
                                            newTotal = totalCollections - 1;
                                        } else {
                                            newTotal = 0;
                                        }
                                        Stats statsToUpdate = activity.stats;
                                        if (statsToUpdate != null) {
                                            statsToUpdate.setTotalCollections(newTotal);
                                        }
                                        View totalCollectionView = activity.getBinding().textFirst;
                                        totalCollectionView.setVisibility(newTotal > 0 ? View.VISIBLE : View.GONE);
                                        activity.getBinding().textFirst.setText(String.valueOf(newTotal));
                                        activity.getArticleViewModel().setItemValue(collectionId, articleId, newTotal);
                                        activity.savedToCollection = !activity.savedToCollection;
                                        activity.updateSaveIcon(activity.savedToCollection);
                                        // Removal uses the rssKey and collectionId. Both callbacks
                                        // just return, so a failed removal does not undo the local
                                        // change.
                                        activity.getArticleViewModel()
                                                .removeFromCollection(activity.rssKey, collectionId,
                                                        () -> Unit.INSTANCE,
                                                        message -> Unit.INSTANCE);
                                        return Unit.INSTANCE;
                                    }
                                }, null, 16, null);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Shows the bottom action bar and wires share, comment and a save-to-collection flow on
     * middleLayout. It ends by showing the progress bar, which stays up until the article load
     * succeeds or a page finishes.
     */
    private final void setupActionButtons() {
        this.getBinding().bottomLayout.setVisibility(View.VISIBLE);
        ImageView shareView = this.getBinding().imageSixth;
        ViewUtilsKt.setOnSafeClickDefault(shareView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                ArticleWebViewActivity activity = ArticleWebViewActivity.this;
                // Shares the article URL through the system share text and then counts the share,
                // the same as the footer thumbnail in setupWebView.
                DeepLinkNavigator.INSTANCE.shareText(activity, activity.getSubmission().getUrl());
                activity.shareArticle();
                return Unit.INSTANCE;
            }
        });
        ImageView commentView = this.getBinding().imageFifth;
        ViewUtilsKt.setOnSafeClickDefault(commentView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Context context = it.getContext();
                String articleId = String.valueOf(ArticleWebViewActivity.this.getSubmission().getId());
                String type = CyratroConstants.ArticleSource.RSS.getValue();
                // A missing comment total is passed as 0 to the comments screen.
                Integer totalComments = ArticleWebViewActivity.this.stats.getTotalComments();
                DeepLinkNavigator.INSTANCE.openArticleComments(context, articleId, type,
                        totalComments != null ? totalComments : 0, false);
                return Unit.INSTANCE;
            }
        });
        LinearLayout saveLayout = this.getBinding().middleLayout;
        ViewUtilsKt.setOnSafeClickDefault(saveLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                final ArticleWebViewActivity activity = ArticleWebViewActivity.this;
                // Same login gate as the other save flow. This flow has no branch on
                // savedToCollection and always opens the save dialog.
                if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, activity,
                        true, false, null, false, null, null, 124, null)) {
                    ArticleViewModel viewModel = activity.getArticleViewModel();
                    ArticleViewModel.loadCollectionsWithDefaults(viewModel, activity, null,
                            new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String result) {
                                    // This dialog gets the rssKey and the submission id, and
                                    // unlike setupSaveToCollection it sets no progress bar around
                                    // the fetch.
                                    DialogHelper.INSTANCE.showSaveToCollectionDialog(activity,
                                            activity.getArticleViewModel().getCollections(), activity.rssKey,
                                            String.valueOf(activity.getSubmission().getId()),
                                            new Function1<Boolean, Unit>() {
                                                @Override
                                                public Unit invoke(Boolean saved) {
                                                    if (saved) {
                                                        Stats currentStats = activity.stats;
                                                        Integer totalCollections;
                                                        int newTotal;
                                                        if (currentStats != null
                                                                && (totalCollections = currentStats.getTotalCollections()) != null) {
                                                            // Here a missing total becomes 0 rather than 1, so
                                                            // the counter stays hidden after that save. A known
                                                            // total rises by one.
                                                            newTotal = totalCollections + 1;
                                                        } else {
                                                            newTotal = 0;
                                                        }
                                                        Stats statsToUpdate = activity.stats;
                                                        if (statsToUpdate != null) {
                                                            statsToUpdate.setTotalCollections(newTotal);
                                                        }
                                                        View totalCollectionView = activity.getBinding().textFirst;
                                                        totalCollectionView.setVisibility(newTotal > 0 ? View.VISIBLE : View.GONE);
                                                        activity.getBinding().textFirst.setText(String.valueOf(newTotal));
                                                        ArticleViewModel articleModel = activity.getArticleViewModel();
                                                        String id = activity.getSubmission().getId();
                                                        // A null id is sent as an empty string. This flow
                                                        // updates the counter but leaves savedToCollection
                                                        // and the save icon unchanged.
                                                        articleModel.setItemValue(id == null ? "" : id, activity.rssKey, newTotal);
                                                    }
                                                    return Unit.INSTANCE;
                                                }
                                            });
                                    return Unit.INSTANCE;
                                }
                            }, null, 10, null);
                }
                return Unit.INSTANCE;
            }
        });
        this.showProgressBar();
    }

    /**
     * Merges server stats with counts and like flags cached in AppSession, then sets every
     * counter's text and visibility, the like icon and the save icon. Comment and share counters
     * show whichever is larger, the cached value or the server value.
     */
    private final void bindStats(Stats stats) {
        AppSession singleton = AppSession.instance;
        // The cached comment count is read from the day-count map under rssKey and then by article
        // id. A missing map or entry gives 0.
        HashMap<String, Integer> commentCounts = singleton.getDayCounts().get(this.rssKey);
        Integer zero = 0;
        Integer commentValue;
        if (commentCounts == null
                || (commentValue = commentCounts.get(String.valueOf(this.getSubmission().getId()))) == null) {
            commentValue = zero;
        }
        int commentCount = commentValue;
        // The cached share count is read from the city-count map under the UGC source value and
        // article id, again falling back to 0.
        HashMap<String, Integer> shareCounts = singleton.getCityCounts()
                .get(CyratroConstants.ArticleSource.UGC.getValue());
        Integer shareValue = zero;
        if (shareCounts != null) {
            Integer value = shareCounts.get(String.valueOf(this.getSubmission().getId()));
            if (value != null) {
                shareValue = value;
            }
        }
        int shareCount = shareValue;

        // A session like flag overrides the server state. With stats at 5 and liked false, a true
        // flag gives 6 and marks it liked, so a second call adds nothing more, since the one-step
        // term is then zero.
        if (singleton.getFlags().containsKey(String.valueOf(this.getSubmission().getId()))) {
            Object flag = singleton.getFlags().get(String.valueOf(this.getSubmission().getId()));
            boolean likeValue = Boolean.TRUE.equals(flag);
            if (stats != null) {
                int totalLikes;
                if (likeValue) {
                    Integer currentLikes = stats.getTotalLikes();
                    totalLikes = (currentLikes != null ? currentLikes : 0)
                            + (!Boolean.TRUE.equals(stats.isLiked()) ? 1 : 0);
                } else {
                    Integer currentLikes = stats.getTotalLikes();
                    totalLikes = (currentLikes != null ? currentLikes : 0)
                            - (!Boolean.FALSE.equals(stats.isLiked()) ? 1 : 0);
                }
                stats.setTotalLikes(totalLikes);
            }

            if (stats != null) {
                stats.setLiked(likeValue);
            }

            this.updateFavoriteIcon(likeValue);
        }

        // A missing saved flag counts as not saved, for both the field and the icon.
        Boolean savedValue = stats.isSavedToCollection();
        this.savedToCollection = savedValue != null ? savedValue : false;
        if (savedValue != null) {
            this.updateSaveIcon(savedValue);
        } else {
            this.updateSaveIcon(false);
        }

        View totalLikeView = this.getBinding().textThird;
        Integer totalLikes = stats.getTotalLikes();
        totalLikeView.setVisibility((totalLikes != null ? totalLikes : 0) > 0 ? View.VISIBLE : View.GONE);
        View totalCommentsView = this.getBinding().textSecond;
        Integer totalComments = stats.getTotalComments();
        // The comment counter is shown when either the server total or the cached count is above
        // zero.
        totalCommentsView.setVisibility((totalComments != null ? totalComments : 0) > 0 || commentCount > 0 ? View.VISIBLE : View.GONE);
        View totalSharesView = this.getBinding().textFourth;
        Integer totalShares = stats.getTotalShares();
        totalSharesView.setVisibility((totalShares != null ? totalShares : 0) > 0 ? View.VISIBLE : View.GONE);

        Boolean likedValue = stats.isLiked();
        // The like state is taken from stats after any session override above, so the override
        // also decides `liked`.
        this.liked = likedValue != null ? likedValue : false;
        if (likedValue != null) {
            this.updateFavoriteIcon(likedValue);
        }
        Integer likesCount = stats.getTotalLikes();
        if (likesCount != null) {
            this.getBinding().textThird.setText(likesCount.toString());
        }
        Integer commentsTotal = stats.getTotalComments();
        // Shows the larger count. Server 5 with cached 3 shows 5, and cached 7 with server 5 shows
        // 7. A null server total shows the cached count.
        if (commentsTotal != null && commentCount < commentsTotal) {
            this.getBinding().textSecond.setText(commentsTotal.toString());
        } else {
            this.getBinding().textSecond.setText(String.valueOf(commentCount));
        }
        Integer sharesTotal = stats.getTotalShares();
        // Shares follow the same larger-of-two rule, using the cached UGC share count.
        if (sharesTotal != null && shareCount < sharesTotal) {
            this.getBinding().textFourth.setText(sharesTotal.toString());
        } else {
            this.getBinding().textFourth.setText(String.valueOf(shareCount));
        }
        Integer totalCollections = stats.getTotalCollections();
        if (totalCollections != null) {
            this.getBinding().textFirst.setText(totalCollections.toString());
        }
        Integer collectionsTotal = stats.getTotalCollections();
        if (collectionsTotal != null) {
            this.getBinding().textFirst.setText(collectionsTotal.toString());
        }
    }

    /**
     * Builds the article repository and the profile helper and hands them to the factory.
     * ViewModelProviders ties the ArticleViewModel to this activity, so the same instance survives
     * configuration changes.
     */
    private final void setupViewModel() {
        ArticleRepository repository = new ArticleRepository(new ArticleApiImpl(this));
        UserProfileApiHelper profile = new UserProfileApiHelper(new ProfileApiClient(this));
        this.setArticleViewModel(ViewModelProviders.of(this,
                new ViewModelFactory(null, null, profile, null, null, null, repository, null, null, null, null, null,
                        4027, null))
                .get(ArticleViewModel.class));
    }

    /**
     * Fetches the full article and stats by id. Only success binds the stats, builds the WebView
     * and shows the banner, so an empty or null id leaves the page unrendered.
     */
    private final void loadArticleSubmission() {
        String id = this.getSubmission().getId();
        if (!(id == null || id.length() == 0)) {
            ArticleViewModel.loadArticleDetailsWithDefaults(this.getArticleViewModel(), id,
                    CyratroConstants.ArticleSource.RSS.getValue(), 0,
                    new Function3<ArticleSubmission, Stats, ArticleListV2Data, Unit>() {
                        @Override
                        public Unit invoke(ArticleSubmission it, Stats stats, ArticleListV2Data articleData) {
                            // The fetched submission replaces the one parsed from the intent
                            // before anything reads it, so the HTML uses the server copy.
                            ArticleWebViewActivity.this.setSubmission(it);
                            ArticleWebViewActivity.this.stats = stats;
                            // bindStats must run before setupWebView and bindBanner. It sets the
                            // counters and state that the action buttons read.
                            ArticleWebViewActivity.this.bindStats(stats);
                            ArticleWebViewActivity.this.setupWebView();
                            ArticleWebViewActivity.this.bindBanner();
                            ArticleWebViewActivity.this.hideProgressBar();
                            return Unit.INSTANCE;
                        }
                    }, new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String it) {
                            final ArticleWebViewActivity activity = ArticleWebViewActivity.this;
                            // On failure an error dialog is shown, and its action leaves the
                            // screen through onBackPressed.
                            DialogHelper.INSTANCE.showShopErrorDialog(activity, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    activity.onBackPressed();
                                    return Unit.INSTANCE;
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    }, 4, null);
        }

    }

    public final boolean isPageLoaded() {
        return this.pageLoaded;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        // The footer share thumbnail is shown only when the article has a URL to share. Otherwise
        // it keeps its layout default.
        if (this.getSubmission().getUrl().length() > 0) {
            this.getBinding().includedFooter.thumbnailImage.setVisibility(View.VISIBLE);
            ImageView imageRight = this.getBinding().includedFooter.thumbnailImage;
            ViewUtilsKt.setOnSafeClickDefault(imageRight, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    ArticleWebViewActivity activity = ArticleWebViewActivity.this;
                    DeepLinkNavigator.INSTANCE.shareText(activity, activity.getSubmission().getUrl());
                    activity.shareArticle();
                    return Unit.INSTANCE;
                }
            });
        }

        this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
        this.getBinding().webView.getSettings().setAllowContentAccess(true);
        this.getBinding().webView.getSettings().setDomStorageEnabled(true);
        this.getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
        this.getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.getBinding().webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        // The client adds assets after each page load and keeps every navigation inside this
        // WebView.
        this.getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                final ArticleWebViewActivity activity = ArticleWebViewActivity.this;
                // The first finished page gets the app CSS and script. Later pages, such as links
                // followed in the WebView, get only the stylesheet below.
                if (!activity.isPageLoaded()) {
                    activity.injectAppAssets();
                    activity.setPageLoaded(true);
                }

                activity.injectStyleSheet();
                ViewTreeObserver viewTreeObserver = activity.getBinding().webView.getViewTreeObserver();
                // Hides the bottom banner once the article is scrolled to its end.
                viewTreeObserver.addOnScrollChangedListener(() -> {
                    if (activity.getBinding().webView.getScrollY() + activity.getBinding().webView.getHeight()
                            >= activity.getBinding().webView.getContentHeight()) {
                        activity.getBinding().topLayout.setVisibility(View.GONE);
                    }
                });
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }
        });
        this.getBinding().webView.setWebChromeClient(new WebChromeClient());
        // The title and author are HTML-escaped, while the date and article content are inserted
        // as they are, so the content's own markup is rendered.
        StringBuilder stringBuilder = (new StringBuilder()).append("<h2>").append(escapeText(this.getSubmission().getTitle())).append("</h2><br/><h5>").append(this.getSubmission().getPublishedDisplayDate(this)).append(" . ").append(escapeText(this.getSubmission().getAuthor()));
        stringBuilder.append("</h5>");
        stringBuilder.append(this.getSubmission().getContent());
        // The configured article URL is the base for relative links and resources in the content,
        // with no history URL.
        this.getBinding().webView.loadDataWithBaseURL(ConfigLoader.instance.getConfig(this, "URL_CYRATRO_ARTICLE"), stringBuilder.toString(), "text/html", "utf-8", null);
    }

    /**
     * String.valueOf turns any value into text, and htmlEncode escapes characters such as <, > and
     * &, so the title or author text cannot add tags to the page.
     */
    private static String escapeText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    public final ArticleSubmission getSubmission() {
        return this.submission;
    }

    public final void setSubmission(ArticleSubmission submission) {
        this.submission = submission;
    }

    public final ArticleViewModel getArticleViewModel() {
        return this.articleViewModel;
    }

    public final void setArticleViewModel(ArticleViewModel articleViewModel) {
        this.articleViewModel = articleViewModel;
    }

    public final WebViewLayoutBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(WebViewLayoutBinding binding) {
        this.binding = binding;
    }

    public final int getCountdownSeconds() {
        return this.countdownSeconds;
    }

    public final void setCountdownSeconds(int countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    public final void setPageLoaded(boolean pageLoaded) {
        this.pageLoaded = pageLoaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_banner_webview);
        this.setBinding((WebViewLayoutBinding) binding);
        this.getBinding().bottomLayout.setVisibility(View.VISIBLE);
        String articleJson = this.getIntent().getStringExtra(ARTICLE_EXTRA_KEY);
        // Without the extra, the submission stays unset and nothing is parsed.
        if (articleJson != null) {
            this.setSubmission(new Gson().fromJson(articleJson, ArticleSubmission.class));
        }

        this.setStatusBarColor2("cyratroButton");
        // The toolbar's back action closes the screen directly rather than stepping back through
        // WebView history.
        BaseToolbarActivity.setupToolBar$default(this, "cyratro_be_inspired", null, null, null,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ArticleWebViewActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                }, 14, null);
        this.setupViewModel();
        this.loadArticleSubmission();
        this.setupActionButtons();
        this.setupLikeButton();
        this.showProgressBar();
        // Runs after setupActionButtons, which also wires middleLayout. This call passes the fixed
        // "article-rss" key as articleId and the submission id as collectionId.
        this.setupSaveToCollection(this, "article-rss", String.valueOf(this.getSubmission().getId()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back first steps back through pages opened inside the WebView. It only leaves
        // the screen when there is no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.getBinding().webView.canGoBack()) {
            this.getBinding().webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Rebinding on every resume shows like flags and cached counts that changed while another
        // screen was in front.
        super.onResume();
        this.bindStats(this.stats);
    }

    /**
     * Holds the static entry points that build an intent this activity can read.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getEXTRA_KEY() {
            return ArticleWebViewActivity.ARTICLE_EXTRA_KEY;
        }

        /**
         * Serializes the article with Gson under the same key onCreate reads, so the two must stay
         * in step.
         */
        public final Intent newIntent(Context context, ArticleSubmission article) {
            Intent intent = new Intent(context, ArticleWebViewActivity.class);
            intent.putExtra(this.getEXTRA_KEY(), new Gson().toJson(article));
            return intent;
        }
    }
}
