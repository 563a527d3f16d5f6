/*
 * Shows one article's details. It rebuilds an ArticleSubmission from a JSON intent extra, then,
 * depending on the type extra, either fetches the article and its Stats through ArticleViewModel
 * (approved or pending) or renders the passed submission as it is. The content is a Groupie
 * GroupAdapter made of Sections whose order is the on-screen order: header and body, gallery, tags
 * and, outside drafts, comment input, up to three comments and more articles by the same author. A
 * footer bar shows like, comment, share and collection counts from Stats; each tap updates it at
 * once, and later server responses correct it. The AppSession singleton carries liked flags, local
 * counts and banners between screens. onCreate must set the binding and both view models before
 * any load starts, because the loaders and their callbacks read them.
 */
package com.mh.cyratro.android.ui.article.view;

import app.databinding.CreateArticleBinding;

import app.articles.ArticleViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.custom.ClearCacheService;
import com.mh.cyratro.android.data.model.ArticleListV2Data;
import com.mh.cyratro.android.data.model.ArticleSection;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.ArticleSubmissionBase;
import com.mh.cyratro.android.data.model.Comment;
import com.mh.cyratro.android.data.model.CommentData;
import com.mh.cyratro.android.data.model.CommentParent;
import com.mh.cyratro.android.data.model.LikeData;
import com.mh.cyratro.android.data.model.ShareData;
import com.mh.cyratro.android.data.model.Stats;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.Banner;
import com.mh.mobileapp.cyratro.data.model.GalleryData;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;

import app.gallery.GalleryApiImpl;
import app.gallery.CyratroRepository;

import app.article.form.ArticleCommentItem;
import app.article.form.ArticleContentItem;
import app.article.form.ArticleDetailsHeaderItem;
import app.article.form.ArticleMoreFromAuthorListItem;
import app.article.form.ArticleTagsItem;
import app.article.form.CommentInputItem;
import app.article.form.CustomArticleGalleryItem;
import app.article.form.ReadAllCommentsItem;

import kotlin.jvm.functions.Function1;

import app.profile.api.ProfileApiClient;
import app.profile.api.UserProfileApiHelper;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

import factory.ViewModelFactory;

import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.DeepLinkNavigator;
import app.util.DialogHelper;
import app.util.CyratroConstants.ApprovalStatus;
import app.util.CyratroConstants.ArticleSource;
import app.util.CyratroConstants.ArticleStatus;
import app.util.PassengerSessionGuard;
import app.util.AppSession;

import app.ui.common.BaseToolbarActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.MultiTransformation;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

import app.calendar.FontManager;

import app.ui.util.ViewUtilsKt;

import app.flagging.FlagViewModel;

import app.api3.ArticleApiImpl;
import app.api3.ArticleRepository;
import app.api3.CommentPostCallback;
import app.api3.CommentsCallback;

/**
 * Keeps the article on screen, its Stats and the like and save toggles in mutable fields that the
 * view model callbacks and click handlers below read and write.
 */
public final class ArticleDetailsActivity extends BaseToolbarActivity {
    /**
     * Builds the launch Intent; its key getters expose the same private extra keys that onCreate
     * reads back.
     */
    public static final Companion COMPANION = new Companion();
    /**
     * Intent extra keys. Companion.startAct writes them and onCreate reads them, so both sides
     * must use these same constants.
     */
    private static final String keyArticleSubmission = "KEY_ARTICLE_SUBMISSION";
    private static final String keyIsDraft = "KEY_IS_DRAFT";
    private static final String keyType = "KEY_TYPE";
    /**
     * Set in onCreate before any view is touched; every getBinding() caller assumes it is already
     * non-null.
     */
    public CreateArticleBinding binding;
    /**
     * Starts as the submission decoded from the intent extra, or null if the extra was absent, and
     * is replaced by the fetched submission when loadArticleData succeeds.
     */
    public ArticleSubmission articleSubmission;
    /**
     * Handed to the gallery item in buildContentList; initViewModels builds it with the gallery
     * repository.
     */
    public FlagViewModel galleryViewModel;
    public ArticleViewModel articleViewModel;
    private boolean isDraft;
    /**
     * Root adapter. Sections are appended to it in buildContentList, and the order they are added
     * in is the order they are shown in.
     */
    private final GroupAdapter adapter = new GroupAdapter();
    /**
     * Falls back to the UGC status value when the intent carries no type; onCreate, onResume and
     * bindStats all branch on it.
     */
    private int type = ArticleStatus.UGC.getValue();
    /**
     * Key used for comment requests and for the local comment-count lookup in bindStats.
     */
    private String contentKey = "article-" + ArticleSource.UGC.getValue();
    /**
     * Holds the header item and the article content items; onStop walks it to release their media
     * players.
     */
    private Section ugcAdapter = new Section();
    private Section headerAdapter = new Section();
    private Section galleryAdapter = new Section();
    private Section tagAdapter = new Section();
    private Section commentInputAdapter = new Section();
    private Section commentAdapter = new Section();
    private Section relatedAdapter = new Section();
    /**
     * Pending guest comment that onResume restores and buildContentList hands to the comment input
     * item; it stays null when no comment is stored.
     */
    private String commentHint;
    /**
     * Page size passed as text to the author-articles query.
     */
    private final String pageSize;
    private final String[] trackingTags;
    private final Function1<String, Unit> imageLoader;
    /**
     * Debounce counter for the like sync. Every like tap resets it to 2, and the runnable in
     * setupLikeButton counts it down once a second.
     */
    private int countdown;
    /**
     * Liked state shown by the icon. A tap toggles it locally, and the delayed sync replaces it
     * with the value from the server.
     */
    private boolean isLiked;
    /**
     * Whether the article is in a collection; it decides whether the save button adds the article
     * or asks to remove it.
     */
    private boolean isSaved;
    /**
     * Bound to the main looper, so the delayed like sync runs on the UI thread and may touch
     * views.
     */
    private final Handler handler;
    /**
     * Starts as an empty Stats, so the bindStats call in onResume has an object to read before any
     * fetch returns.
     */
    private Stats stats;

    /**
     * Nothing built here touches views. imageLoader reads the binding only when it is called,
     * which happens after onCreate has set it.
     */
    public ArticleDetailsActivity() {
        this.pageSize = "5";
        AppConfig appConfig = AppConfig.INSTANCE;
        this.trackingTags = new String[]{appConfig.getPrimaryTrackingTag(), appConfig.getSecondaryTrackingTag()};
        // Given to each ArticleContentItem. Opening an image shows it in the full-screen overlay,
        // which onBackPressed closes before leaving the screen.
        this.imageLoader = url -> {
            Glide.with(this).load(url).into(getBinding().avatarBinding.rightImage);
            getBinding().avatarBinding.getRoot().setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        };
        this.countdown = 2;
        this.handler = new Handler(Looper.getMainLooper());
        this.stats = new Stats();
    }

    /**
     * Sends the current submission through submitArticle and shows the progress bar until either
     * callback runs. On success, the stored draft preference is removed, RESULT_OK is set for the
     * caller and the screen goes back. On error, the body is decoded and its message is shown.
     */
    private final void deleteArticle() {
        showProgressBar();
        getArticleViewModel().submitArticle(this, getArticleSubmission(), () -> {
            AppPreferences.INSTANCE.remove(this, "SHARED_PREF_ARTICLE_DRAFT");
            hideProgressBar();
            // Set before onBackPressed so the result is in place when the activity finishes.
            setResult(RESULT_OK);
            onBackPressed();
            return Unit.INSTANCE;
        }, error -> {
            hideProgressBar();
            try {
                // The error body is read as a CyratroBaseModel, and its message is shown under a
                // generic localized title.
                CyratroBaseModel model = new Gson().fromJson(error, CyratroBaseModel.class);
                DialogHelper.showConfirmDialog$default(DialogHelper.INSTANCE, this,
                        FontManager.INSTANCE.getLocalizedString(this, "cyratro_shop_wrong_error_msg"), model.getMessage(),
                        "label_ok", null, null, null, 48, null);
            } catch (JsonSyntaxException e) {
                // The error body is not a JSON message, so there is nothing to show.
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs the login guard with the request data. Its callback receives the signed-in passenger,
     * or null, in which case nothing is posted. The comment is sent with the passenger's full name
     * and email under contentKey, and a null article id is sent as an empty string.
     */
    private final void postComment(String comment, JSONObject requestData) {
        PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false,
                requestData, false, null, passenger -> {
                    if (passenger != null) {
                        Comment newComment = new Comment();
                        newComment.setComment(comment);
                        newComment.setCommenter(((PassengerObject) passenger).getFullName());
                        newComment.setCommenter_email(((PassengerObject) passenger).getEmail());
                        showProgressBar();
                        String id = getArticleSubmission().getId();
                        getArticleViewModel().addComment(id == null ? "" : id, getContentKey(), newComment,
                                new CommentPostCallback() {
                                    @Override
                                    public void onFailure(String message) {
                                        hideProgressBar();
                                        DialogHelper.showMessage$default(DialogHelper.INSTANCE, ArticleDetailsActivity.this,
                                                "cyratro_shop_wrong_error_msg", null, 4, null);
                                    }

                                    @Override
                                    public void onCommentPosted(CommentParent parent) {
                                        hideProgressBar();
                                        DialogHelper.showMessage$default(DialogHelper.INSTANCE, ArticleDetailsActivity.this,
                                                "cyratro_comment_has_been_submitted", null, 4, null);
                                        // Reloads the comment section after a successful post. The
                                        // stored guest comment is cleared only on this path, so a
                                        // failed post leaves it stored.
                                        loadComments();
                                        AppPreferences.INSTANCE.clearGuestComment(ArticleDetailsActivity.this);
                                    }
                                });
                    }
                    return Unit.INSTANCE;
                }, 54, null);
    }

    /**
     * Fetches the article by id with the given approval status value; a null or empty id makes no
     * request. On success the order matters: the submission is replaced first because
     * buildContentList reads it, then stats are stored and bound, and then comments and author
     * articles are loaded for the new id. On error, a dialog is shown whose action closes the
     * screen.
     */
    private final void loadArticleData(int fetchType) {
        String id = getArticleSubmission().getId();
        if (id != null && id.length() != 0) {
            ArticleViewModel.loadArticleDetailsWithDefaults(getArticleViewModel(), id, null, fetchType,
                    (submission, articleStats, data) -> {
                        setArticleSubmission(submission);
                        buildContentList();
                        this.stats = articleStats;
                        bindStats(articleStats);
                        hideProgressBar();
                        loadComments();
                        fetchAuthorArticles();
                        return Unit.INSTANCE;
                    }, error -> {
                        DialogHelper.INSTANCE.showShopErrorDialog(this, () -> {
                            onBackPressed();
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, 2, null);
        }
    }

    /**
     * Loads the first page of the author's articles, passing pageSize and "created_at", and shows
     * them as one more-from-author item that leaves out the article on screen.
     */
    private final void fetchAuthorArticles() {
        ArticleViewModel.loadArticlesWithDefaults(getArticleViewModel(), getArticleSubmission().getAuthor_id(), 0L, 0L,
                pageSize, null, null, "created_at", 0, null, null, null, (articleList, cursor) -> {
                    // Cleared first because onResume calls this again; without the clear, each
                    // resume would add another item.
                    relatedAdapter.clear();
                    ArrayList<ArticleListV2Data> otherArticles = new ArrayList<>();
                    for (ArticleListV2Data article : articleList) {
                        ArticleSubmissionBase ugc = article.getUgc();
                        // An entry whose ugc is null compares as id null, so it is kept unless
                        // this article's id is also null. Example: five articles returned, one of
                        // them this article, leaves four.
                        if (!Objects.equals(ugc != null ? ugc.getId() : null, getArticleSubmission().getId())) {
                            otherArticles.add(article);
                        }
                    }
                    // When nothing is left after filtering, no item is added, so the section stays
                    // empty.
                    if (!otherArticles.isEmpty()) {
                        relatedAdapter.add(new ArticleMoreFromAuthorListItem(getArticleSubmission().getAuthor_id(),
                                otherArticles, cursor));
                    }
                    hideProgressBar();
                    // Reports the page view with the elapsed seconds once per successful load,
                    // which also means once per resume for fetched types.
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this,
                            AppConfig.INSTANCE.getArticleDetailsPage(), null, null, null, false, 0, null, false, null,
                            getTrackingTags(), false, null, null, null, null, getElapsedSeconds(), 64508, null);
                    return Unit.INSTANCE;
                }, error -> Unit.INSTANCE, 1974, null);
    }

    /**
     * Asks the view model to refresh article flags; any error is ignored.
     */
    private final void loadBanners() {
        getArticleViewModel().refreshArticleFlags(this, error -> Unit.INSTANCE);
    }

    /**
     * Shows the first AppSession banner as a floating thumbnail, or hides the banner area when
     * there are no banners. An impression is reported when the banner is shown. A tap on a banner
     * with a non-empty link reports a click and routes to that link, and iconThree dismisses the
     * area.
     */
    private final void setupFloatingBanner() {
        AppSession singleton = AppSession.INSTANCE;
        Collection<Banner> bannerList = singleton.getBanners();
        if (bannerList == null || bannerList.isEmpty()) {
            getBinding().topLayout.setVisibility(View.GONE);
        } else {
            getBinding().topLayout.setVisibility(View.VISIBLE);
            Banner banner = singleton.getBanners().get(0);
            // Applies center crop and then rounded corners of spacing_tiny on all sides as one
            // combined transformation, so the rounding follows the cropped bounds.
            Glide.with(getBinding().iconTwo).load(banner.getThumbnail_url())
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCornersTransformation(getResources().getDimensionPixelOffset(R.dimen.spacing_tiny), 0,
                                    RoundedCornersTransformation.CornerType.ALL)))
                    .into(getBinding().iconTwo);
            AppConfig appConfig = AppConfig.INSTANCE;
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, appConfig.getFloatingBannerCategory(),
                    appConfig.getImpressionAction(), getResources().getResourceEntryName(getBinding().iconTwo.getId()),
                    null, false, 0, null, false, null, trackingTags, false, null, null, null, null, 0.0, 130032, null);
            ViewUtilsKt.setOnSafeClickDefault(getBinding().iconTwo, view -> {
                // When the link is empty, the tap does nothing, not even tracking.
                if (banner.getLink().length() > 0) {
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this,
                            appConfig.getFloatingBannerCategory(), appConfig.getClickAction(),
                            getResources().getResourceEntryName(getBinding().iconTwo.getId()), null, false, 0, null,
                            false, null, getTrackingTags(), false, banner.getLink(), null, null, null, 0.0, 125936, null);
                    String title = banner.getTitle();
                    // A null title is passed on as an empty string.
                    DeepLinkNavigator.routeShopUrl$default(DeepLinkNavigator.INSTANCE, this, banner.getLink(),
                            title == null ? "" : title, false, false, 24, null);
                }
                return Unit.INSTANCE;
            });
            getBinding().iconThree.setOnClickListener(
                    view -> getBinding().topLayout.setVisibility(View.GONE));
        }
    }

    /**
     * Builds the whole list from articleSubmission, so it must run after the submission is set.
     * The header item gets a share callback, and each content section is added only when it
     * reports itself non-empty. The gallery and tags follow, and, outside drafts, the comment
     * input, comments and related sections. The comment and related sections start empty;
     * loadComments and fetchAuthorArticles fill them later.
     */
    private final void buildContentList() {
        // Prepares the full-screen image overlay that imageLoader fills.
        getBinding().avatarBinding.rightImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        View root = getBinding().avatarBinding.getRoot();
        ViewUtilsKt.setBackgroundColorName(root, "cyratroBlack");
        RecyclerView recyclerView = getBinding().recyclerList;
        Context context = getBinding().getRoot().getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter.add(ugcAdapter);
        ugcAdapter.add(new ArticleDetailsHeaderItem(getArticleSubmission(), isDraft, null, () -> {
            shareArticle();
            return Unit.INSTANCE;
        }, 4, null));
        // Keeps up to 20 off-screen item views, so items scrolled briefly out of view are reused
        // without being rebound.
        getBinding().recyclerList.setItemViewCacheSize(20);
        adapter.add(headerAdapter);
        for (ArticleSection section : getArticleSubmission().getSections()) {
            if (section.checkIsSectionNotEmpty()) {
                ugcAdapter.add(new ArticleContentItem(section, getArticleSubmission().getBase_url(), imageLoader));
            }
        }
        int index = 0;
        // Gives each gallery entry its position as its id, for example "0", "1" and "2" for three
        // entries. When an entry's gallery_url is empty, it falls back to the entry's path, or to
        // an empty value when path is null. This changes the submission's own entries before the
        // gallery item receives them.
        for (GalleryData data : getArticleSubmission().getGallery()) {
            data.setId(String.valueOf(index));
            if (data.getGallery_url().length() == 0) {
                String path = data.getPath();
                if (path == null) {
                    path = "";
                }
                data.setGallery_url(path);
            }
            index++;
        }
        adapter.add(galleryAdapter);
        galleryAdapter.add(new CustomArticleGalleryItem(this, getArticleSubmission().getGallery(), getGalleryViewModel()));
        adapter.add(tagAdapter);
        tagAdapter.add(new ArticleTagsItem(getArticleSubmission().getTags()));
        // Drafts get no comment input, comment or related sections, so anything loaded into those
        // sections stays detached from the list.
        if (!isDraft) {
            adapter.add(commentInputAdapter);
            // Reports the submit tap, then builds the request data that the login guard receives
            // and posts the comment.
            CommentInputItem.OnCommentListener submitListener = new CommentInputItem.OnCommentListener() {
                @Override
                public void onSubmit(String comment) {
                    try {
                        AppConfig appConfig = AppConfig.INSTANCE;
                        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, ArticleDetailsActivity.this,
                                appConfig.getArticleDetailsPage(), appConfig.getSubmitCommentAction(),
                                getResources().getResourceEntryName(R.id.text_submit), null, false, 0, null, false,
                                null, getTrackingTags(), false, null, null, null, null, 0.0, 130032, null);
                        JSONObject requestData = new JSONObject();
                        requestData.put("id", getArticleSubmission().getId());
                        requestData.put("comment", comment);
                        postComment(comment, requestData);
                    } catch (JSONException e) {
                        throw rethrow(e);
                    }
                }

                // Lets the checked exception propagate unchanged.
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    // The RuntimeException return type is never produced, because the throw
                    // escapes first; it only lets the caller write throw rethrow(e), which
                    // type-checks with no checked exception declared.
                    throw (T) thrown;
                }
            };
            // commentHint is read when this item is built. On the onCreate path that builds the
            // list directly, onResume has not run yet, so the hint is still null at that point.
            commentInputAdapter.add(new CommentInputItem(submitListener, commentHint, false, 4, null));
            adapter.add(commentAdapter);
            adapter.add(relatedAdapter);
        }
        getBinding().recyclerList.setAdapter(adapter);
        // Only when onResume restored a pending comment into commentHint. It passes the comment
        // input section's position to scrollToPosition.
        if (commentHint != null) {
            getBinding().recyclerList.scrollToPosition(adapter.getAdapterPosition(commentInputAdapter));
        }
        getBinding().recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hide the floating banner once the list rests at the bottom.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Requiring canScrollVertically(-1) keeps the banner on lists too short to
                    // scroll, because such a list can scroll neither up nor down.
                    getBinding().topLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Chooses the filled or outline like drawable. It changes only the icon, never isLiked or
     * stats.
     */
    private final void updateLikeIcon(boolean isLiked) {
        ImageView icon;
        Context context;
        int drawableRes;
        if (isLiked) {
            icon = getBinding().iconFour;
            context = getBinding().getRoot().getContext();
            drawableRes = R.drawable.icon_newsfeed_fav_selected;
        } else {
            icon = getBinding().iconFour;
            context = getBinding().getRoot().getContext();
            drawableRes = R.drawable.icon_newsfeed_fav;
        }
        icon.setImageDrawable(context.getDrawable(drawableRes));
    }

    private final void setupLikeButton() {
        // Sends the like request only after the countdown has run out, so quick toggles are merged.
        Runnable runnable = new Runnable() {
            // Worked timing: a tap sets countdown to 2 and posts this runnable after 1 s. It
            // counts 2 to 1 and then 1 to 0, reposting after 1 s each time, and then calls
            // loadLikes, so the request goes out about 3 s after the last tap. Any exception is
            // printed, and the chain stops.
            @Override
            public void run() {
                try {
                    if (getCountdown() <= 0) {
                        getArticleViewModel().loadLikes(ArticleSource.UGC.getValue(),
                                String.valueOf(getArticleSubmission().getId()), parent -> {
                                    if (parent != null) {
                                        TextView totalLikeView = getBinding().valueText;
                                        LikeData data = parent.getData();
                                        totalLikeView.setText(String.valueOf(data != null ? data.getTotalLikes() : null));
                                        // Stats take the locally toggled state here, before
                                        // isLiked is overwritten below by the liked value in the
                                        // response, where null counts as false.
                                        stats.setLiked(isLiked);
                                        LikeData likeData = parent.getData();
                                        stats.setTotalLikes(likeData != null ? likeData.getTotalLikes() : null);
                                        LikeData likedData = parent.getData();
                                        Boolean liked;
                                        boolean likedValue;
                                        if (likedData != null && (liked = likedData.isLiked()) != null) {
                                            likedValue = liked;
                                        } else {
                                            likedValue = false;
                                        }
                                        isLiked = likedValue;
                                        updateLikeIcon(isLiked);
                                    }
                                    return Unit.INSTANCE;
                                });
                    } else {
                        setCountdown(getCountdown() - 1);
                        handler.postDelayed(this, 1000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Each tap restarts the debounce: the counter goes back to 2, and any pending sync is
        // removed before a new one is posted. If the login guard returns false, nothing changes
        // locally.
        getBinding().iconFour.setOnClickListener(view -> {
            countdown = 2;
            Context context = view.getContext();
            if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false,
                    false, null, false, null, null, 126, null)) {
                isLiked = !isLiked;
                // Recorded in AppSession under the article id, so bindStats can reapply the toggle
                // when the screen is shown again.
                AppSession.INSTANCE.getFlags().put(String.valueOf(getArticleSubmission().getId()), isLiked);
                int totalLikes;
                // A like adds one unless stats already count this user's like, and an unlike
                // removes one unless stats already say not liked. A null state counts as not liked
                // when adding and as liked when removing. Example: with 10 likes and stats not
                // liked, a like gives 11 and a second tap gives 10.
                if (isLiked) {
                    Integer likes = stats.getTotalLikes();
                    totalLikes = (likes != null ? likes : 0) + (!Boolean.TRUE.equals(stats.isLiked()) ? 1 : 0);
                } else {
                    Integer likes = stats.getTotalLikes();
                    totalLikes = (likes != null ? likes : 0) - (!Boolean.FALSE.equals(stats.isLiked()) ? 1 : 0);
                }
                getBinding().valueText.setText(String.valueOf(totalLikes));
                View totalLikeView = getBinding().valueText;
                // The count text is hidden at zero.
                totalLikeView.setVisibility(totalLikes > 0 ? View.VISIBLE : View.GONE);
                if (stats != null) {
                    stats.setTotalLikes(totalLikes);
                }
                stats.setLiked(isLiked);
                bindStats(stats);
                updateLikeIcon(isLiked);
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(runnable, 1000L);
            }
        });
    }

    /**
     * Shows the share count plus one at once: null counts as 0, so 4 becomes 5 and null becomes 1.
     * It stores the same value through setArticleValue, then requests the shares and replaces both
     * stats and the text with the new total from the response. The immediate step leaves stats
     * unchanged, so the stored total comes from the response.
     */
    private final void shareArticle() {
        TextView totalSharesView = getBinding().hintText;
        Integer totalShares = stats.getTotalShares();
        totalSharesView.setText(String.valueOf(totalShares != null ? totalShares + 1 : 1));
        ArticleViewModel viewModel = getArticleViewModel();
        ArticleSource source = ArticleSource.UGC;
        String sourceValue = source.getValue();
        String id = String.valueOf(getArticleSubmission().getId());
        Integer currentShares = stats.getTotalShares();
        int shareCount;
        if (currentShares != null) {
            shareCount = currentShares;
        } else {
            shareCount = 0;
        }
        shareCount++;
        viewModel.setArticleValue(sourceValue, id, shareCount);
        getArticleViewModel().loadShares(source.getValue(), String.valueOf(getArticleSubmission().getId()),
                parent -> {
                    // A null response leaves the immediately shown text in place.
                    if (parent != null) {
                        ShareData data = parent.getData();
                        stats.setTotalShares(data != null ? data.getNewTotalShares() : null);
                        TextView sharesView = getBinding().hintText;
                        ShareData shareData = parent.getData();
                        sharesView.setText(String.valueOf(shareData != null ? shareData.getNewTotalShares() : null));
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Fetches comments for the article under contentKey, sending an empty id when the id is null,
     * and rebuilds the comment section. Both callbacks hide the progress bar.
     */
    private final void loadComments() {
        String id = getArticleSubmission().getId();
        getArticleViewModel().getArticleStatus(id == null ? "" : id, contentKey, null, new CommentsCallback() {
            @Override
            public void onFailure(String message) {
                hideProgressBar();
            }

            @Override
            public void onCommentsLoaded(CommentParent parent) {
                // Cleared first, so a reload after posting replaces the list instead of appending
                // to it.
                commentAdapter.clear();
                if ((parent != null ? parent.getData() : null) != null) {
                    CommentData data;
                    ArrayList<Comment> comments;
                    Integer commentCount;
                    if (parent != null && (data = parent.getData()) != null && (comments = data.getData()) != null) {
                        commentCount = comments.size();
                    } else {
                        commentCount = null;
                    }
                    CommentData commentData = parent.getData();
                    Collection<Comment> commentList;
                    boolean hasComments = commentData != null && (commentList = commentData.getData()) != null
                            && !commentList.isEmpty();
                    if (hasComments && commentCount != null) {
                        int count = commentCount;
                        // Only the first three comments are shown, followed by a "read all" footer.
                        if (count > 3) {
                            // Example: seven comments give items 0 to 2, with the third passed
                            // true, plus the read-all footer keyed by the UGC article key. Two
                            // comments give two items passed false and no footer.
                            for (int i = 0; i < 3; i++) {
                                String articleId = getArticleSubmission().getId();
                                CommentData pageData = parent.getData();
                                ArrayList<Comment> pageComments;
                                Comment comment;
                                if (pageData != null && (pageComments = pageData.getData()) != null) {
                                    comment = pageComments.get(i);
                                } else {
                                    comment = null;
                                }
                                commentAdapter.add(new ArticleCommentItem(AppConfig.INSTANCE.getArticleDetailsPage(),
                                        articleId == null ? "" : articleId, comment, getArticleViewModel(), i == 2));
                            }
                            String articleId = getArticleSubmission().getId();
                            commentAdapter.setFooter(new ReadAllCommentsItem(articleId != null ? articleId : "",
                                    "article-" + ArticleSource.UGC.getValue()));
                        } else {
                            for (int i = 0; i < count; i++) {
                                String articleId = getArticleSubmission().getId();
                                CommentData pageData = parent.getData();
                                ArrayList<Comment> pageComments;
                                Comment comment;
                                if (pageData != null && (pageComments = pageData.getData()) != null) {
                                    comment = pageComments.get(i);
                                } else {
                                    comment = null;
                                }
                                commentAdapter.add(new ArticleCommentItem(AppConfig.INSTANCE.getArticleDetailsPage(),
                                        articleId == null ? "" : articleId, comment, getArticleViewModel(), false
                                        ));
                            }
                            // Removed so that a footer set for an earlier, longer list does not
                            // stay under a shorter one.
                            commentAdapter.removeFooter();
                        }
                    }
                }
                hideProgressBar();
            }
        });
    }

    /**
     * Chooses the saved or unsaved drawable; the state itself stays in isSaved.
     */
    private final void updateSaveIcon(boolean isSaved) {
        ImageView icon;
        Context context;
        int drawableRes;
        if (isSaved) {
            icon = getBinding().iconSix;
            context = getBinding().getRoot().getContext();
            drawableRes = R.drawable.icon_newsfeed_save_purple;
        } else {
            icon = getBinding().iconSix;
            context = getBinding().getRoot().getContext();
            drawableRes = R.drawable.icon_newsfeed_save;
        }
        icon.setImageDrawable(context.getDrawable(drawableRes));
    }

    /**
     * Registers a save-button handler for the given key and id; onCreate calls it after
     * setupClickListeners, which also registers one on leftLayout. When the article is not saved,
     * the handler loads collections and opens the picker; when it is saved, it asks for
     * confirmation of the removal. Both paths adjust the collection count in stats and in the
     * label, push the count through setItemValue and flip isSaved.
     */
    private final void setupSaveToCollection(Context context, String contentKey, String contentId) {
        ViewUtilsKt.setOnSafeClickDefault(getBinding().leftLayout, view -> {
            if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, true,
                    false, null, false, null, null, 124, null)) {
                if (!isSaved) {
                    showProgressBar();
                    ArticleViewModel.loadCollectionsWithDefaults(getArticleViewModel(), context, null, result -> {
                        DialogHelper.INSTANCE.showSaveToCollectionDialog(view.getContext(),
                                getArticleViewModel().getCollections(), contentKey, contentId, saved -> {
                                    if (saved) {
                                        getArticleViewModel().setArticleFlag(contentKey, contentId, true);
                                        Integer totalCollections;
                                        int collectionCount;
                                        // The collection total goes up by one; a null total or
                                        // null stats counts as 0 and gives 1. For example, 3
                                        // becomes 4. The count is shown only above zero.
                                        if (stats != null && (totalCollections = stats.getTotalCollections()) != null) {
                                            collectionCount = totalCollections + 1;
                                        } else {
                                            collectionCount = 1;
                                        }
                                        if (stats != null) {
                                            stats.setTotalCollections(collectionCount);
                                        }
                                        View totalCollectionView = getBinding().subtitleText;
                                        totalCollectionView.setVisibility(collectionCount > 0 ? View.VISIBLE : View.GONE);
                                        getBinding().subtitleText.setText(String.valueOf(collectionCount));
                                        getArticleViewModel().setItemValue(contentId, contentKey, collectionCount);
                                        isSaved = !isSaved;
                                        updateSaveIcon(isSaved);
                                    }
                                    return Unit.INSTANCE;
                                });
                        // Hidden as soon as the dialog opens, because the user's choice arrives
                        // later in the dialog's own callback.
                        hideProgressBar();
                        return Unit.INSTANCE;
                    }, error -> {
                        hideProgressBar();
                        return Unit.INSTANCE;
                    }, 2, null);
                } else {
                    String message = String.format(FontManager.INSTANCE.getLocalizedString(
                            getBinding().getRoot().getContext(), "cyratro_are_you_sure_your_want_to_delete"), "");
                    DialogHelper.showConfirmDialog$default(DialogHelper.INSTANCE, getBinding().getRoot().getContext(),
                            message, null, "cyratro_yes_i_want_to", null, () -> {
                                // Removal lowers the count by one, treating null stats or a null
                                // total as 0. For example, 4 becomes 3, and 1 becomes 0, which
                                // hides the label. The flag and count use the key passed in, while
                                // removeFromCollection uses the contentKey field, and its result
                                // is ignored.
                                getArticleViewModel().setArticleFlag(contentKey, contentId, false);
                                Integer totalCollections;
                                int collectionCount;
                                if (stats != null && (totalCollections = stats.getTotalCollections()) != null) {
                                    collectionCount = totalCollections - 1;
                                } else {
                                    collectionCount = 0;
                                }
                                if (stats != null) {
                                    stats.setTotalCollections(collectionCount);
                                }
                                View totalCollectionView = getBinding().subtitleText;
                                totalCollectionView.setVisibility(collectionCount > 0 ? View.VISIBLE : View.GONE);
                                getBinding().subtitleText.setText(String.valueOf(collectionCount));
                                getArticleViewModel().setItemValue(contentId, contentKey, collectionCount);
                                isSaved = !isSaved;
                                updateSaveIcon(isSaved);
                                getArticleViewModel().removeFromCollection(getContentKey(), contentId,
                                        () -> Unit.INSTANCE, error -> Unit.INSTANCE);
                                return Unit.INSTANCE;
                            }, null, 16, null);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Wires the footer, toolbar and scroll behaviour once from onCreate: the like, comments, save,
     * share, overlay-close, submission and back buttons, plus a header that turns opaque after
     * scrolling.
     */
    private final void setupClickListeners() {
        setupLikeButton();
        ViewUtilsKt.setOnSafeClickDefault(getBinding().iconSeven, view -> {
            if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE,
                    view.getContext(), false, false, null, false, null, null, 126, null)) {
                // Opens the comments screen with the known comment total, or 0 when the total is
                // unknown.
                Integer totalComments = stats.getTotalComments();
                DeepLinkNavigator.INSTANCE.openArticleComments(view.getContext(),
                        String.valueOf(getArticleSubmission().getId()), ArticleSource.UGC.getValue(),
                        totalComments != null ? totalComments : 0, false);
            }
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnSafeClickDefault(getBinding().leftLayout, view -> {
            if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, true,
                    false, null, false, null, null, 124, null)) {
                showProgressBar();
                Context context = getBinding().getRoot().getContext();
                ArticleViewModel.loadCollectionsWithDefaults(getArticleViewModel(), context, null, result -> {
                    hideProgressBar();
                    DialogHelper.INSTANCE.showSaveToCollectionDialog(this, getArticleViewModel().getCollections(),
                            getContentKey(), String.valueOf(getArticleSubmission().getId()), saved -> {
                                if (saved) {
                                    Integer totalCollections;
                                    int collectionCount;
                                    // Here an unknown total gives 0, which hides the label, and a
                                    // known 3 gives 4. This handler leaves stats and isSaved
                                    // unchanged.
                                    if (stats != null && (totalCollections = stats.getTotalCollections()) != null) {
                                        collectionCount = totalCollections + 1;
                                    } else {
                                        collectionCount = 0;
                                    }
                                    View totalCollectionView = getBinding().subtitleText;
                                    totalCollectionView.setVisibility(collectionCount > 0 ? View.VISIBLE : View.GONE);
                                    getBinding().subtitleText.setText(String.valueOf(collectionCount));
                                    String id = getArticleSubmission().getId();
                                    getArticleViewModel().setItemValue(id == null ? "" : id, getContentKey(),
                                            collectionCount);
                                }
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                }, error -> {
                    hideProgressBar();
                    return Unit.INSTANCE;
                }, 2, null);
            }
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnSafeClickDefault(getBinding().iconEight, view -> {
            // Shares the article URL through DeepLinkNavigator and then updates the share count
            // through shareArticle.
            DeepLinkNavigator.INSTANCE.shareText(this, getArticleSubmission().getUrl());
            shareArticle();
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnSafeClickDefault(getBinding().avatarBinding.leftImage, view -> {
            getBinding().avatarBinding.getRoot().setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnSafeClickDefault(getBinding().titleText, view -> {
            AppConfig appConfig = AppConfig.INSTANCE;
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, appConfig.getArticleDetailsPage(),
                    appConfig.getSubmitArticleAction(),
                    getResources().getResourceEntryName(getBinding().titleText.getId()), null, false, 0, null, false,
                    null, getTrackingTags(), false, null, null, null, null, 0.0, 130032, null);
            // Confirming the dialog calls deleteArticle, which submits the current submission and
            // closes the screen on success.
            DialogHelper.INSTANCE.showArticleSubmissionDialog(this, "cyratro_dialog_article_submission_title",
                    "cyratro_dialog_article_submission_desc", "cyratro_dialog_article_submission_option", () -> {
                        deleteArticle();
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnSafeClickDefault(getBinding().iconFive, view -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnSafeClickDefault(getBinding().iconOne, view -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        getBinding().recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View header;
                ArticleDetailsActivity activity;
                int colorRes;
                // The offset is in pixels. Example: at 150, the white chevron stays on a
                // transparent header; at 250, the dark chevron shows on white.
                if (getBinding().recyclerList.computeVerticalScrollOffset() < 200) {
                    getBinding().iconFive.setImageResource(R.drawable.icon_leftchev_white);
                    header = getBinding().middleLayout;
                    activity = ArticleDetailsActivity.this;
                    colorRes = android.R.color.transparent;
                } else {
                    getBinding().iconFive.setImageResource(R.drawable.icon_leftchev);
                    header = getBinding().middleLayout;
                    activity = ArticleDetailsActivity.this;
                    colorRes = R.color.cyratroWhite;
                }
                header.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
            }
        });
    }

    /**
     * Pushes a Stats object into the footer. The footer is made invisible, keeping its space, for
     * submitted, draft and rejected types; locally kept counts from AppSession are merged in; a
     * liked toggle recorded there is reapplied; and isSaved and isLiked are set from stats. It
     * changes the passed object, and every caller passes the object held in the stats field.
     */
    private final void bindStats(Stats stats) {
        int postType = type;
        if (postType == ArticleStatus.SUBMITTED.getValue() || postType == ArticleStatus.DRAFT.getValue()
                || postType == ArticleStatus.REJECTED.getValue()) {
            getBinding().footerLayout.setVisibility(View.INVISIBLE);
        } else {
            getBinding().footerLayout.setVisibility(View.VISIBLE);
        }
        AppSession singleton = AppSession.INSTANCE;
        // Local counts are looked up by key and then by article id; a missing map or entry counts
        // as 0.
        HashMap<String, Integer> commentCounts = singleton.getDayCounts().get(contentKey);
        Integer commentCount = commentCounts != null
                ? commentCounts.get(String.valueOf(getArticleSubmission().getId())) : null;
        int localCommentCount = commentCount != null ? commentCount : 0;
        HashMap<String, Integer> shareCounts = singleton.getCityCounts().get(ArticleSource.UGC.getValue());
        Integer shareCount = shareCounts != null ? shareCounts.get(String.valueOf(getArticleSubmission().getId())) : null;
        int localShareCount = shareCount != null ? shareCount : 0;
        // Uses the same arithmetic as the like tap, and reapplying it is stable. With the flag
        // true, 10 likes and stats not liked, the first call gives 11 and marks the article liked,
        // and a second call adds nothing.
        if (singleton.getFlags().containsKey(String.valueOf(getArticleSubmission().getId()))) {
            boolean liked = Boolean.TRUE.equals(singleton.getFlags().get(String.valueOf(getArticleSubmission().getId())));
            if (stats != null) {
                int likeCount;
                if (liked) {
                    Integer totalLikes = stats.getTotalLikes();
                    likeCount = (totalLikes != null ? totalLikes : 0) + (!Boolean.TRUE.equals(stats.isLiked()) ? 1 : 0);
                } else {
                    Integer totalLikes = stats.getTotalLikes();
                    likeCount = (totalLikes != null ? totalLikes : 0) - (!Boolean.FALSE.equals(stats.isLiked()) ? 1 : 0);
                }
                stats.setTotalLikes(likeCount);
            }
            if (stats != null) {
                stats.setLiked(liked);
            }
            updateLikeIcon(liked);
        }
        Boolean savedToCollection = stats.isSavedToCollection();
        isSaved = savedToCollection != null ? savedToCollection : false;
        if (savedToCollection != null) {
            updateSaveIcon(savedToCollection);
        } else {
            updateSaveIcon(false);
        }
        View totalLikeView = getBinding().valueText;
        Integer totalLikes = stats.getTotalLikes();
        totalLikeView.setVisibility((totalLikes != null ? totalLikes : 0) > 0 ? View.VISIBLE : View.GONE);
        View totalCommentsView = getBinding().labelText;
        Integer totalComments = stats.getTotalComments();
        totalCommentsView.setVisibility((totalComments != null ? totalComments : 0) > 0 || localCommentCount > 0
                ? View.VISIBLE : View.GONE);
        View totalSharesView = getBinding().hintText;
        Integer totalShares = stats.getTotalShares();
        totalSharesView.setVisibility((totalShares != null ? totalShares : 0) > 0 || localShareCount > 0
                ? View.VISIBLE : View.GONE);
        // isLiked follows stats and defaults to false; the icon changes only when stats know the
        // state.
        Boolean likedState = stats.isLiked();
        isLiked = likedState != null ? likedState : false;
        if (likedState != null) {
            updateLikeIcon(likedState);
        }
        Integer likeTotal = stats.getTotalLikes();
        if (likeTotal != null) {
            getBinding().valueText.setText(likeTotal.toString());
        }
        Integer commentTotal = stats.getTotalComments();
        // Shows the server comment count only when it is strictly larger than the local one.
        // Example: server 5 and local 7 shows 7, server 5 and local 3 shows 5, and a null server
        // count shows the local one.
        if (commentTotal != null && localCommentCount < commentTotal) {
            getBinding().labelText.setText(commentTotal.toString());
        } else {
            getBinding().labelText.setText(String.valueOf(localCommentCount));
        }
        Integer shareTotal = stats.getTotalShares();
        if (shareTotal != null && localShareCount < shareTotal) {
            getBinding().hintText.setText(shareTotal.toString());
        } else {
            getBinding().hintText.setText(String.valueOf(localShareCount));
        }
        // A null collection total leaves the label text as it was.
        Integer totalCollections = stats.getTotalCollections();
        if (totalCollections != null) {
            getBinding().subtitleText.setText(totalCollections.toString());
        }
        Integer collectionTotal = stats.getTotalCollections();
        if (collectionTotal != null) {
            getBinding().subtitleText.setText(collectionTotal.toString());
        }
    }

    /**
     * Creates both view models through ViewModelProviders scoped to this activity. Each factory
     * gets a profile helper plus either the gallery repository or the article repository. It must
     * run before any load, since the loaders read articleViewModel.
     */
    private final void initViewModels() {
        CyratroRepository galleryRepository = new CyratroRepository(new GalleryApiImpl(this));
        UserProfileApiHelper profileApi = new UserProfileApiHelper(new ProfileApiClient(this));
        setGalleryViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, profileApi,
                galleryRepository, null, null, null, null, null, null, null, null, 4083, null))
                .get(FlagViewModel.class));
        ArticleRepository articleRepository = new ArticleRepository(new ArticleApiImpl(this));
        UserProfileApiHelper articleProfileApi = new UserProfileApiHelper(new ProfileApiClient(this));
        setArticleViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, articleProfileApi, null,
                null, null, articleRepository, null, null, null, null, null, 4027, null))
                .get(ArticleViewModel.class));
    }

    public final String[] getTrackingTags() {
        return trackingTags;
    }

    public final ArticleSubmission getArticleSubmission() {
        return articleSubmission;
    }

    public final String getContentKey() {
        return contentKey;
    }

    public final ArticleViewModel getArticleViewModel() {
        return articleViewModel;
    }

    public final CreateArticleBinding getBinding() {
        return binding;
    }

    public final int getCountdown() {
        return countdown;
    }

    public final FlagViewModel getGalleryViewModel() {
        return galleryViewModel;
    }

    public final void setArticleSubmission(ArticleSubmission articleSubmission) {
        this.articleSubmission = articleSubmission;
    }

    public final void setArticleViewModel(ArticleViewModel articleViewModel) {
        this.articleViewModel = articleViewModel;
    }

    public final void setBinding(CreateArticleBinding binding) {
        this.binding = binding;
    }

    public final void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public final void setGalleryViewModel(FlagViewModel galleryViewModel) {
        this.galleryViewModel = galleryViewModel;
    }

    /**
     * Back first closes the full-screen image overlay if it is visible. Only when the overlay is
     * hidden does it leave the screen and drop any stored guest comment.
     */
    @Override
    public void onBackPressed() {
        if (getBinding().avatarBinding.getRoot().getVisibility() == View.VISIBLE) {
            getBinding().avatarBinding.getRoot().setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            AppPreferences.INSTANCE.clearGuestComment(this);
        }
    }

    /**
     * Reads the extras, creates the view models and then branches on type. UGC, merging and
     * more-from-others fetch the approved article with a progress bar and the floating banner.
     * Submitted fetches the pending version and is treated as a draft. Any other type renders the
     * intent submission directly. Click handlers are wired last, whatever the type.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_article_details);
        setBinding((CreateArticleBinding) binding);
        // Starts ClearCacheService each time this screen is created.
        startService(new Intent(getBaseContext(), ClearCacheService.class));
        String articleJson = getIntent().getStringExtra(keyArticleSubmission);
        if (articleJson != null) {
            setArticleSubmission(new Gson().fromJson(articleJson, ArticleSubmission.class));
        }
        isDraft = getIntent().getBooleanExtra(keyIsDraft, false);
        // A missing type keeps the UGC default set on the field.
        type = getIntent().getIntExtra(keyType, type);
        initViewModels();
        int postType = type;
        if (postType == ArticleStatus.UGC.getValue() || postType == ArticleStatus.MERGING_TYPE.getValue()
                || postType == ArticleStatus.MORE_FROM_OTHERS.getValue()) {
            showProgressBar();
            loadArticleData(ApprovalStatus.APPROVED.getValue());
            setupFloatingBanner();
            getBinding().headerLayout.setVisibility(View.GONE);
        } else if (postType == ArticleStatus.SUBMITTED.getValue()) {
            // Set before the fetch, so buildContentList in the fetch callback skips the comment
            // and related sections.
            isDraft = true;
            loadArticleData(ApprovalStatus.PENDING.getValue());
            getBinding().headerLayout.setVisibility(View.GONE);
        } else {
            getBinding().middleLayout.setVisibility(View.GONE);
            buildContentList();
        }
        setupClickListeners();
        // The id string is taken from the intent submission now, and the save handler keeps using
        // it after a fetch replaces the submission.
        setupSaveToCollection(this, "article-ugc", String.valueOf(getArticleSubmission().getId()));
    }

    /**
     * For fetched types, each resume refreshes comments, author articles and flags. A stored guest
     * comment becomes commentHint and is dropped from storage when the login check fails. The
     * footer is then rebound from the current stats.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int postType = type;
        if (postType == ArticleStatus.UGC.getValue() || postType == ArticleStatus.MERGING_TYPE.getValue()
                || postType == ArticleStatus.MORE_FROM_OTHERS.getValue()) {
            showProgressBar();
            loadComments();
            fetchAuthorArticles();
            loadBanners();
        }
        AppPreferences preferences = AppPreferences.INSTANCE;
        if (preferences.getGuestComment(this) != null) {
            commentHint = preferences.getGuestComment(this);
            if (!PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false,
                    false, null, false, null, null, 124, null)) {
                preferences.clearGuestComment(this);
            }
        }
        bindStats(stats);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Release the media players held by the article content items.
        if (ugcAdapter.getItemCount() != 0) {
            // Items that are not content items, such as the header, are skipped by the type check.
            int count = ugcAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                if (ugcAdapter.getItem(i) instanceof ArticleContentItem) {
                    ((ArticleContentItem) ugcAdapter.getItem(i)).releasePlayers();
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Bits in mask choose fallbacks: bit 4 forces isDraft to false and bit 8 forces the UGC
         * type. Example: mask 12 with isDraft true and any type builds a non-draft UGC intent,
         * while mask 0 uses both arguments as given.
         */
        public static Intent startAct$default(Companion companion, Context context, ArticleSubmission article,
                boolean isDraft, int type, int mask, Object marker) {
            return companion.startAct(context, article, (mask & 4) != 0 ? false : isDraft,
                    (mask & 8) != 0 ? ArticleStatus.UGC.getValue() : type);
        }

        public final String getKeyArticleSubmission() {
            return keyArticleSubmission;
        }

        public final String getKeyIsDraft() {
            return keyIsDraft;
        }

        public final String getKeyType() {
            return keyType;
        }

        /**
         * Serializes the submission with Gson into the intent, and onCreate decodes it back into
         * the same class. The caller still has to start the returned Intent.
         */
        public final Intent startAct(Context context, ArticleSubmission article, boolean isDraft, int type) {
            Intent intent = new Intent(context, ArticleDetailsActivity.class);
            intent.putExtra(getKeyArticleSubmission(), new Gson().toJson(article));
            intent.putExtra(getKeyIsDraft(), isDraft);
            intent.putExtra(getKeyType(), type);
            return intent;
        }
    }
}
