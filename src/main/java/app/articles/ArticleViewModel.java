/*
 * Coordinates article screens with the server-facing ArticleService. It loads article lists,
 * categories, collections, destinations and details into in-memory lists, or passes the results
 * straight to the caller's Kotlin function callbacks. Flag actions on articles and comments go
 * through the repository, and on success they reload one or two of the three flag lists
 * (commentFlags, userFlags, articleFlags). Those reloads run only after PassengerSessionGuard
 * supplies a logged-in passenger, and they also return the loaded list to the calling activity.
 * Per-item flags and counts are written into nested maps on the AppSession singleton, and the
 * recycler grid is built from sectionAdapter wrapped in adapter.
 */
package app.articles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api3.ArticleCollectionCallback;
import app.api3.ArticleListCallback;
import app.api3.CategoriesCallback;
import app.api3.CommentActionCallback;
import app.api3.CommentsCallback;
import app.api3.DestinationsCallback;
import app.api3.LikesCallback;
import app.api3.MediaUploadCallback;
import app.api3.NameFetchCallback;
import app.api3.RelatedArticlesCallback;
import app.api3.SharesCallback;
import app.api3.ArticleSubmitCallback;
import app.api3.ArticleDeleteCallback;
import app.api3.UnlikeCallback;
import app.api3.CommentPostCallback;
import app.api3.ItemReportCallback;
import app.api3.AuthorArticlesCallback;
import app.plan.ArticleService;
import app.article.form.ArticleListItem;
import app.profile.api.FlagListCallback;
import app.util.AppPreferences;
import app.util.AppSession;
import app.util.DialogHelper;
import app.util.CyratroConstants;
import app.util.PassengerSessionGuard;
import app.calendar.FontManager;

import com.google.gson.Gson;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleCategory;
import com.mh.cyratro.android.data.model.ArticleCollection;
import com.mh.cyratro.android.data.model.ArticleCollectionListData;
import com.mh.cyratro.android.data.model.ArticleCollectionResponse;
import com.mh.cyratro.android.data.model.ArticleListV2Data;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.ArticleUploadFile;
import com.mh.cyratro.android.data.model.Comment;
import com.mh.cyratro.android.data.model.Destinations;
import com.mh.cyratro.android.data.model.LikeParent;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.ShareParent;
import com.mh.cyratro.android.data.model.Stats;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;
import com.mh.mobileapp.cyratro.data.model.UserFlagListResponse;
import com.mh.mobileapp.cyratro.data.model.UserFlagResponse;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import adapter.PlainItemAdapter;
import adapter.PagedItemSection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Collection;

import kotlin.Unit;

import spacing.SpacingItem;

/**
 * Each load method keeps its results in one of the list fields below, and the matching getter
 * hands out that same live list. Callers therefore see later loads change what they already hold,
 * and should read it again after the success callback fires.
 */
public final class ArticleViewModel extends ViewModel {
    /**
     * Every network call goes through this repository, which the constructor rejects when it is
     * null. The inner flag callbacks reach it through the static getMainRepository accessor.
     */
    private final ArticleService mainRepository;
    /**
     * Cleared in onCleared when the view model is torn down.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Passed into the ArticleListItem that setupAdapterItems builds, so set it through
     * setSelectedFilter before that call.
     */
    private int selectedFilter;
    /**
     * When this is set, its id filters loadArticles. When it is null, or its id is null, an empty
     * category id is sent.
     */
    private ArticleCategory category;
    /**
     * Outer adapter attached to the RecyclerView. setupRecyclerView adds sectionAdapter to it only
     * while it is empty.
     */
    private PlainItemAdapter adapter = new PlainItemAdapter();
    private ArrayList<Object> displayItems = new ArrayList<>();
    /**
     * Filled by loadArticles. It is reset when no page token was given and appended to otherwise.
     */
    private ArrayList<ArticleListV2Data> articles = new ArrayList<>();
    /**
     * Kept in step with articles: it gets the same clears and appends, but is typed as Object so
     * other item kinds can share it.
     */
    private ArrayList<Object> articleItems = new ArrayList<>();
    private ArrayList<Comment> comments = new ArrayList<>();
    /**
     * Holds the spacing item and the article list item that setupAdapterItems rebuilds on each
     * call.
     */
    private PagedItemSection sectionAdapter = new PagedItemSection();
    private int currentPage = 1;
    /**
     * These three flag lists are each refilled by one of the UserFlags callbacks. Each callback
     * clears its list before it adds the new data.
     */
    private ArrayList<UserFlagResponse> articleFlags = new ArrayList<>();
    private ArrayList<UserFlagResponse> commentFlags = new ArrayList<>();
    private ArrayList<UserFlagResponse> userFlags = new ArrayList<>();
    /**
     * loadCollections replaces its contents with each page it receives; it never appends.
     */
    private ArrayList<ArticleCollection> collections = new ArrayList<>();
    /**
     * loadCollectionArticlesPage restarts this list on a first page and appends to it on later
     * pages.
     */
    private ArrayList<ArticleListV2Data> collectionArticles = new ArrayList<>();
    /**
     * Replaced as a whole by each successful loadDestinations.
     */
    private ArrayList<Destinations> destinations = new ArrayList<>();



    /**
     * The repository is the only dependency. Every other field starts empty, or at page 1 for
     * currentPage.
     */
    public ArticleViewModel(ArticleService mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
    }

    // ============================================================
    // Article list loading
    // ============================================================

    public static /* synthetic */ void loadArticlesWithDefaults(
            ArticleViewModel viewModel,
            String authorId,
            long offset,
            long size,
            String limit,
            String order,
            String orderBy,
            String sort,
            int status,
            String tags,
            String source,
            String deviceType,
            Function2<? super java.util.ArrayList<ArticleListV2Data>, ? super String, Unit> successUnit,
            Function1<? super String, Unit> failureUnit,
            int mask,
            Object ignored
    ) {
        // Each bit of mask swaps one argument for its default, in parameter order from authorId as
        // bit 1 to deviceType as bit 1024. For example, mask 9 (1 + 8) sends an empty authorId and
        // limit "20" and keeps every other argument the caller passed. The callbacks are never
        // defaulted.
        viewModel.loadArticles(
                (mask & 1) != 0 ? "" : authorId,
                (mask & 2) != 0 ? 0L : offset,
                (mask & 4) != 0 ? 0L : size,
                (mask & 8) != 0 ? "20" : limit,
                (mask & 16) != 0 ? "desc" : order,
                (mask & 32) != 0 ? null : orderBy,
                (mask & 64) != 0 ? "published_at" : sort,
                (mask & 128) != 0 ? CyratroConstants.ApprovalStatus.APPROVED.getValue() : status,
                (mask & 256) != 0 ? "" : tags,
                (mask & 512) != 0 ? CyratroConstants.ArticleSource.UGC.getValue() : source,
                (mask & 1024) != 0 ? null : deviceType,
                successUnit,
                failureUnit
        );
    }

    /**
     * Only bit 32 is tested, and it replaces id with "0". The other arguments are always passed
     * through.
     */
    public static /* synthetic */ void flagArticleWithDefaults(
            ArticleViewModel viewModel,
            Context context,
            PassengerObject passengerObject,
            ReportListItem reportListItem,
            String articleType,
            String articleId,
            String id,
            int mask,
            Object ignored
    ) {
        // For example, mask 32 calls flagArticle with id "0". Mask 0 forwards the caller's id
        // unchanged.
        viewModel.flagArticle(
                context,
                passengerObject,
                reportListItem,
                articleType,
                articleId,
                (mask & 32) != 0 ? "0" : id
        );
    }

    /**
     * Static accessor that the inner callback classes use to reach the repository of the owning
     * view model.
     */
    public static final ArticleService getMainRepository(ArticleViewModel viewModel) {
        return viewModel.mainRepository;
    }

    /**
     * Bit 8 selects id "0" in place of the caller's id. No other argument has a default here.
     */
    public static /* synthetic */ void unflagArticleWithDefaults(
            ArticleViewModel viewModel,
            Context context,
            String articleType,
            String articleId,
            String id,
            int mask,
            Object ignored
    ) {
        viewModel.unflagArticle(
                context,
                articleType,
                articleId,
                (mask & 8) != 0 ? "0" : id
        );
    }

    // ============================================================
    // Categories
    // ============================================================

    public static /* synthetic */ void loadCategoriesWithDefaults(
            ArticleViewModel viewModel,
            String localeOverride,
            boolean forceRefresh,
            Function1<? super java.util.ArrayList<ArticleCategory>, Unit> successUnit,
            int mask,
            Object ignored
    ) {
        // Bit 1 sends a null id and bit 2 sends false. So mask 3 calls loadCategories(null, false,
        // successUnit).
        viewModel.loadCategories(
                (mask & 1) != 0 ? null : localeOverride,
                (mask & 2) != 0 ? false : forceRefresh,
                successUnit
        );
    }

    // ============================================================
    // Collections
    // ============================================================

    public static /* synthetic */ void loadCollectionsWithDefaults(
            ArticleViewModel viewModel,
            Context context,
            String paginationToken,
            Function1<? super String, Unit> successUnit,
            Function1<? super String, Unit> failureUnit,
            int mask,
            Object ignored
    ) {
        // Bit 2 drops the pagination token, so the first page is requested, and bit 8 drops the
        // failure callback. With mask 10, both are null.
        viewModel.loadCollections(
                context,
                (mask & 2) != 0 ? null : paginationToken,
                successUnit,
                (mask & 8) != 0 ? null : failureUnit
        );
    }

    // ============================================================
    // Article detail
    // ============================================================

    public static /* synthetic */ void loadArticleDetailsWithDefaults(
            ArticleViewModel viewModel,
            String articleId,
            String source,
            int loadingFlag,
            Function3<? super ArticleSubmission, ? super Stats,
                    ? super ArticleListV2Data, Unit> successUnit,
            Function1<? super String, Unit> failureUnit,
            int mask,
            Object ignored
    ) {
        // Bit 2 uses the UGC source value and bit 4 the approved status value. The article id and
        // both callbacks are always the caller's.
        viewModel.loadArticleDetails(
                articleId,
                (mask & 2) != 0 ? CyratroConstants.ArticleSource.UGC.getValue() : source,
                (mask & 4) != 0 ? CyratroConstants.ApprovalStatus.APPROVED.getValue() : loadingFlag,
                successUnit,
                failureUnit
        );
    }

    // ============================================================
    // Article list loading
    // ============================================================

    public final void loadArticles(
            String authorId,
            long offset,
            long size,
            String limit,
            String order,
            String orderBy,
            String sort,
            int status,
            String tags,
            String source,
            String deviceType,
            Function2<? super java.util.ArrayList<ArticleListV2Data>, ? super String, Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        // The category comes from the last setCategory call. With no category, or one whose id is
        // null, the search runs with an empty category id.
        ArticleCategory currentCategory = category;
        String categoryId;
        if (currentCategory == null || (categoryId = currentCategory.getId()) == null) {
            categoryId = "";
        }

        // A null orderBy goes to the repository as "". The unmodified orderBy is captured by the
        // callback below, which uses it to decide whether to reset the lists.
        mainRepository.searchArticles(authorId, offset, size, categoryId, limit, order, orderBy == null ? "" : orderBy, sort, status, tags, source, deviceType, new AuthorArticlesCallback() {
            @Override
            public void onFailure(String error) {
                // A failure that arrives with a null message reaches no callback at all, so the
                // caller gets neither success nor failure.
                if (error != null) {
                    failureUnit.invoke(error);
                }
            }

            @Override
            public void onAuthorArticlesLoaded(ArrayList<ArticleListV2Data> articleList, String nextToken) {
                Intrinsics.checkNotNullParameter(articleList, "articleList");
                // Without a token this is the first page, so earlier results are dropped
                if (orderBy == null || orderBy.length() == 0) {
                    articles.clear();
                    articleItems.clear();
                }
                // Appends after the optional reset. For example, a first call with 20 results
                // leaves 20 in each list, and a follow-up call with a token adds the next page,
                // giving 40.
                articles.addAll(articleList);
                articleItems.addAll(articleList);
                // The caller receives only this page, together with the server's next token to
                // pass back as orderBy on the following call.
                successUnit.invoke(articleList, nextToken);
            }
        });
    }

    /**
     * Live list that loadCollectionArticlesPage fills.
     */
    public final java.util.ArrayList<ArticleListV2Data> getCollectionArticles() {
        return collectionArticles;
    }

    /**
     * Same contents as getArticles, typed for mixed adapters.
     */
    public final java.util.ArrayList<Object> getArticleItems() {
        return articleItems;
    }

    public final PagedItemSection getSectionAdapter() {
        return sectionAdapter;
    }

    /**
     * Callback given to the login guard by refreshCommentFlags. Once a passenger is known, it
     * requests the RSS flag list and routes the answer to UserFlagsPrimaryCallback, which fills
     * commentFlags.
     */
    private final class RssPassengerCallback extends Lambda implements Function1 {
        private final Context context;
        private final Function1<? super String, Unit> failureUnit;

        RssPassengerCallback(Context context, Function1<? super String, Unit> failureUnit) {
            super(1);
            this.context = context;
            this.failureUnit = failureUnit;
        }

        /**
         * When the guard supplies no passenger, nothing is requested and failureUnit is never
         * called.
         */
        public final void invoke(PassengerObject passengerObject) {
            if (passengerObject != null) {
                getMainRepository(ArticleViewModel.this).getArticleRss(passengerObject, new UserFlagsPrimaryCallback(context, failureUnit));
            }
        }

        /**
         * Untyped entry point that the Function1 interface calls. It casts the argument to
         * PassengerObject and returns Unit.
         */
        @Override
        public Object invoke(Object object) {
            invoke((PassengerObject) object);
            return Unit.INSTANCE;
        }
    }

    /**
     * Reloads commentFlags for the logged-in passenger. Success has no callback of its own; the
     * list is updated in place, and the calling activity's result is set when the list is
     * non-empty.
     */
    public final void refreshCommentFlags(
            Context context,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        Function1 passengerCallback = new RssPassengerCallback(
                context, failureUnit
        );

        PassengerSessionGuard.checkLoginState$default(
                PassengerSessionGuard.INSTANCE,
                context, false, false, null, false, null,
                passengerCallback,
                60, null
        );
    }

    /**
     * Reloads userFlags through getArticleUgc, following the same guard-then-fetch path as
     * refreshCommentFlags.
     */
    public final void refreshUserFlags(
            final Context context,
            final Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        PassengerSessionGuard.checkLoginState$default(
                PassengerSessionGuard.INSTANCE,
                context,
                false,
                false,
                null,
                false,
                null,
                new Function1<PassengerObject, Unit>() {
                    @Override
                    public Unit invoke(PassengerObject passenger) {
                        // When the guard supplies no passenger, the fetch is skipped and no
                        // callback fires.
                        if (passenger != null) {
                            getMainRepository(ArticleViewModel.this).getArticleUgc(passenger, new UserFlagsSecondaryCallback(context, failureUnit));
                        }
                        return Unit.INSTANCE;
                    }
                },
                60,
                null
        );
    }

    /**
     * The three getters below return the live flag lists, which the refresh methods clear and
     * refill.
     */
    public final java.util.ArrayList<UserFlagResponse> getCommentFlags() {
        return commentFlags;
    }

    public final java.util.ArrayList<UserFlagResponse> getUserFlags() {
        return userFlags;
    }

    public final java.util.ArrayList<UserFlagResponse> getArticleFlags() {
        return articleFlags;
    }

    /**
     * Login-guard callback used by refreshArticleFlags. It fetches the comment flag list and sends
     * the result to UserFlagsTertiaryCallback, which fills articleFlags.
     */
    private final class CommentsPassengerCallback extends Lambda implements Function1 {
        private final Context context;
        private final Function1<? super String, Unit> failureUnit;

        CommentsPassengerCallback(Context context, Function1<? super String, Unit> failureUnit) {
            super(1);
            this.context = context;
            this.failureUnit = failureUnit;
        }

        /**
         * A null passenger ends the refresh silently.
         */
        public final void invoke(PassengerObject passengerObject) {
            if (passengerObject != null) {
                getMainRepository(ArticleViewModel.this).getArticleComments(passengerObject, new UserFlagsTertiaryCallback(context, failureUnit));
            }
        }

        @Override
        public Object invoke(Object object) {
            invoke((PassengerObject) object);
            return Unit.INSTANCE;
        }
    }

    /**
     * Reloads articleFlags. flagComment and unflagComment call it after a successful change and
     * pass a failure handler that does nothing.
     */
    public final void refreshArticleFlags(
            Context context,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        PassengerSessionGuard.checkLoginState$default(
                PassengerSessionGuard.INSTANCE,
                context, false, false, null, false, null,
                new CommentsPassengerCallback(
                        context, failureUnit
                ),
                60, null
        );
    }

    /**
     * Sends the submission to the repository. failureUnit may be null, while successUnit is
     * required.
     */
    public final void submitArticle(
            Context context,
            ArticleSubmission articleSubmission,
            Function0<Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(articleSubmission, "articleSubmission");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");

        mainRepository.submitArticle(articleSubmission, new ArticleSubmitCallback() {
            public void onFailure(String error) {
                Function1<? super String, Unit> function1 = failureUnit;
                // A null failure callback swallows the error. A null message is turned into ""
                // before it is delivered.
                if (function1 != null) {
                    function1.invoke(error != null ? error : "");
                }
            }

            // The article the server returns is checked for null but not passed on; the caller
            // only learns that the submission succeeded.
            public void onArticleSubmitted(ArticleSubmission article) {
                Intrinsics.checkNotNullParameter(article, "article");
                successUnit.invoke();
            }
        });
    }

    /**
     * Reports an article with the chosen reason. Neither success nor failure reaches the caller
     * directly; on success the two flag lists are refreshed and a message is shown.
     */
    public final void flagArticle(
            final Context b,
            PassengerObject passengerObject,
            ReportListItem reportListItem,
            String articleType,
            String articleId,
            String id
    ) {
        Intrinsics.checkNotNullParameter(b, "context");
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(id, "id");

        mainRepository.reportItem(passengerObject, reportListItem, articleType, articleId, id, new CommentActionCallback() {
            // Failure here produces no message and no callback.
            public void onFailure(String error) {
                // intentionally empty
            }

            public void onComplete() {
                // intentionally empty
            }

            // Comment flags and user flags are both reloaded so the screen's flag state matches
            // the server. Their failures go to handlers that do nothing.
            public void onSuccess() {
                ArticleViewModel.this.refreshCommentFlags(b, FlagRefreshFlagsAction.INSTANCE);
                ArticleViewModel.this.refreshUserFlags(b, FlagRefreshUserFlagsAction.INSTANCE);

                // The message key is resolved and shown by DialogHelper; the mask argument leaves
                // the unlisted options at their defaults.
                DialogHelper.showMessage$default(
                        DialogHelper.INSTANCE,
                        b,
                        "cyratro_article_has_been_flagged",
                        null,
                        4,
                        null
                );
            }
        });
    }

    /**
     * Flags a single comment. On success it shows a confirmation, starts a reload of articleFlags,
     * then calls successUnit. pageName is checked for null but not otherwise used.
     */
    public final void flagComment(
            final Context context,
            String articleId,
            String commentId,
            ReportListItem reportListItem,
            String pageName,
            Function0<Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        // A failure with a null message reaches no callback.
        mainRepository.flagComment(articleId, commentId, reportListItem, new CommentActionCallback() {
            public void onFailure(String error) {
                if (error != null) {
                    failureUnit.invoke(error);
                }
            }

            public void onComplete() {
                // intentionally empty
            }

            public void onSuccess() {
                DialogHelper.showMessage$default(
                        DialogHelper.INSTANCE,
                        context,
                        "cyratro_comment_has_been_flagged",
                        null,
                        4, null
                );

                // The reload is only started here. successUnit on the next step runs before the
                // flag list has been refilled.
                ArticleViewModel.this.refreshArticleFlags(
                        context,
                        CommentFlagNoOp.INSTANCE
                );

                successUnit.invoke();
            }
        });
    }

    /**
     * Fetches like data for an item whose type is prefixed with "article-". For example,
     * articleType "ugc" requests "article-ugc". Only the loaded result is passed on, since this
     * callback has no failure path.
     */
    public final void loadLikes(
            String articleType,
            String articleId,
            Function1<? super LikeParent, Unit> successUnit
    ) {
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");

        // The repository method is getArticleDetail, but its callback is a LikesCallback, so the
        // result arrives as a LikeParent.
        mainRepository.getArticleDetail(
                "article-" + articleType, articleId, new LikesCallback() {
                    @Override
                    public void onLikesLoaded(LikeParent likeParent) {
                        successUnit.invoke(likeParent);
                    }
                }
        );
    }

    /**
     * Works like loadLikes, but goes through getArticleLinks and hands the caller a ShareParent.
     */
    public final void loadShares(
            String articleType,
            String articleId,
            Function1<? super ShareParent, Unit> successUnit
    ) {
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");

        mainRepository.getArticleLinks(
                "article-" + articleType, articleId, new SharesCallback() {
                    @Override
                    public void onSharesLoaded(ShareParent shareParent) {
                        successUnit.invoke(shareParent);
                    }
                }
        );
    }

    /**
     * Uploads the given bytes under mediaKey for the content uri. On success the server's upload
     * record is forwarded. failureUnit may be null.
     */
    public final void uploadMedia(
            Context context,
            String mediaKey,
            Uri uri,
            byte[] byteArray,
            Function1<? super ArticleUploadFile, Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");

        mainRepository.uploadMedia(mediaKey, uri, byteArray, new MediaUploadCallback() {
            public void onFailure(String error) {
                Function1<? super String, Unit> function1 = failureUnit;
                if (function1 != null) {
                    // String.valueOf turns a null message into the text "null" rather than an
                    // empty string, unlike most failure paths in this class.
                    function1.invoke(String.valueOf(error));
                }
            }

            public void onMediaUploaded(ArticleUploadFile article) {
                Intrinsics.checkNotNullParameter(article, "article");
                successUnit.invoke(article);
            }
        });
    }

    /**
     * Direct pass-through to updateArticle using the caller's own callback. type is not
     * null-checked and may be forwarded as null.
     */
    public final void getArticleStatus(
            String articleId,
            String articleType,
            String type,
            CommentsCallback callback
    ) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        mainRepository.updateArticle(articleId, articleType, type, callback);
    }

    /**
     * Calls deleteItem with the collection, type and article. On success it shows a localized
     * message that includes the collection name, then calls successUnit; on failure it forwards
     * the error, or "" when the error is null.
     */
    public final void addArticleToCollection(
            Context context,
            String collectionId,
            String name,
            String type,
            String articleId,
            Function0<Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");


        mainRepository.deleteItem(collectionId, type, articleId, new UnlikeCallback() {
            public void onFailure(String error) {
                failureUnit.invoke(error != null ? error : "");
            }

            public void onSuccess() {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                // The localized text is used as a format template, and name fills its first
                // placeholder. A template without a placeholder simply shows without the name.
                String format = String.format(
                        FontManager.INSTANCE.getLocalizedString(
                                context,
                                "cyratro_added_to_collection"
                        ),
                        Arrays.copyOf(new Object[]{name}, 1)
                );
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                DialogHelper.showMessage$default(
                        dialogHelper,
                        context,
                        format,
                        null,
                        4,
                        null
                );
                successUnit.invoke();
            }
        });
    }

    /**
     * Setting null clears the category filter, so later loadArticles calls send an empty category
     * id.
     */
    public final void setCategory(ArticleCategory category) {
        this.category = category;
    }

    /**
     * Records a per-item boolean in AppSession.getCheckedItems, a map from type to a map from id
     * to value. For example, on an empty store, setArticleFlag("news", "a1", true) creates {news:
     * {a1: true}}.
     */
    public final void setArticleFlag(String articleType, String articleId, boolean isFlagged) {
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");

        HashMap<String, Boolean> map;

        AppSession appSession = AppSession.INSTANCE;

        // When the outer map is empty the type cannot be present yet, so a fresh inner map is
        // stored right away.
        if (appSession.getCheckedItems().isEmpty()) {
            map = new HashMap<>();
            map.put(articleId, isFlagged);
            appSession.getCheckedItems().put(articleType, map);

            return;
        }

        // A new type in a store that already holds other types also gets its own fresh inner map.
        if (appSession.getCheckedItems().get(articleType) == null) {
            map = new HashMap<>();
            map.put(articleId, isFlagged);
            appSession.getCheckedItems().put(articleType, map);

            return;
        }

        // For an existing type the value is written into that type's current inner map. A repeated
        // id overwrites its old value: a1 true followed by a1 false leaves a1 false.
        map = appSession.getCheckedItems().get(articleType);

        if (map != null) {
            map.put(articleId, isFlagged);
        }

        // Putting the same inner map back under its type keeps the outer map unchanged in effect.
        // The null check throws instead of storing a null map.
        Intrinsics.checkNotNull(map);
        appSession.getCheckedItems().put(articleType, map);
    }


    /**
     * Same nested-map update as setArticleFlag, but it stores integer counts in
     * AppSession.getCategoryCounts. For example, ("a1", "news", 3) and then ("a2", "news", 5) give
     * {news: {a1: 3, a2: 5}}.
     */
    public final void setItemValue(String itemId, String itemType, int count) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemType, "itemType");

        HashMap<String, Integer> map;

        AppSession appSession = AppSession.INSTANCE;

        if (appSession.getCategoryCounts().isEmpty()) {
            map = new HashMap<>();
            map.put(itemId, count);
            appSession.getCategoryCounts().put(itemType, map);

            return;
        }

        if (appSession.getCategoryCounts().get(itemType) == null) {
            map = new HashMap<>();
            map.put(itemId, count);
            appSession.getCategoryCounts().put(itemType, map);

            return;
        }

        map = appSession.getCategoryCounts().get(itemType);

        if (map != null) {
            map.put(itemId, count);
        }

        Intrinsics.checkNotNull(map);
        appSession.getCategoryCounts().put(itemType, map);
    }

    /**
     * Same pattern again, writing counts into AppSession.getCityCounts keyed first by articleType
     * and then by articleId. A second call for the same pair replaces the count instead of adding
     * to it.
     */
    public final void setArticleValue(String articleType, String articleId, int count) {
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");

        HashMap<String, Integer> map;

        AppSession appSession = AppSession.INSTANCE;

        if (appSession.getCityCounts().isEmpty()) {
            map = new HashMap<>();
            map.put(articleId, count);
            appSession.getCityCounts().put(articleType, map);

            return;
        }

        if (appSession.getCityCounts().get(articleType) == null) {
            map = new HashMap<>();
            map.put(articleId, count);
            appSession.getCityCounts().put(articleType, map);

            return;
        }

        map = appSession.getCityCounts().get(articleType);

        if (map != null) {
            map.put(articleId, count);
        }

        Intrinsics.checkNotNull(map);
        appSession.getCityCounts().put(articleType, map);
    }

    /**
     * Read only when setupAdapterItems next builds the article list item.
     */
    public final void setSelectedFilter(int filter) {
        selectedFilter = filter;
    }

    /**
     * Rebuilds sectionAdapter as a spacing item followed by the article list item built from the
     * saved draft and selectedFilter, then empties the outer adapter. Call setupRecyclerView
     * afterwards so the section is added back.
     */
    public final void setupAdapterItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Clearing first stops repeated calls from stacking duplicate spacing and list items.
        sectionAdapter.clear();
        sectionAdapter.add(
                new SpacingItem(
                        context.getResources().getDimensionPixelOffset(R.dimen.badge_corner_radius)
                )
        );

        // The saved article draft from AppPreferences is read each time, so a draft changed since
        // the last setup is picked up here.
        sectionAdapter.add(
                new ArticleListItem(
                        null,
                        0,
                        AppPreferences.INSTANCE.getArticleDraft(context),
                        selectedFilter
                )
        );

        // With the outer adapter empty, the next setupRecyclerView call takes its count-is-zero
        // branch and adds the section again.
        adapter.clear();
    }

    /**
     * Attaches a two-column grid and the shared adapter to the given RecyclerView. The section is
     * added only when the adapter holds nothing yet.
     */
    public final void setupRecyclerView(
            Context context,
            RecyclerView recyclerView
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Two spans per row, so items take half width unless the lookup below says otherwise.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        // The item at position 1 spans both columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 1 takes both spans and fills a whole row. Every other position,
                // including 0, takes one column.
                return position == 1 ? 2 : 1;
            }
        });

        recyclerView.setLayoutManager(
                gridLayoutManager
        );

        recyclerView.setAdapter(adapter);

        // Without this guard, calling setup again on the same view model would add sectionAdapter
        // a second time and show its items twice.
        if (adapter.getItemCount() == 0) {
            adapter.add(sectionAdapter);
        }
    }

    /**
     * Runs when the ViewModel is discarded. Clearing the composite disposes anything added to it,
     * and the composite can still be reused afterwards.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /**
     * Looks an item up by name and forwards the server's string response. Null errors reach
     * failureUnit as "".
     */
    public final void loadArticleByName(
            String name,
            Function1<? super String, Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        mainRepository.getArticleByName(name, new NameFetchCallback() {
            public void onFailure(String error) {
                failureUnit.invoke(error != null ? error : "");
            }

            public void onNameFetched(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                successUnit.invoke(response);
            }
        });
    }

    /**
     * Pass-through to the repository. The caller's CommentPostCallback receives the result
     * directly, and no local list is updated.
     */
    public final void addComment(
            String articleId,
            String articleType,
            Comment comment,
            CommentPostCallback callback
    ) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(callback, "callback");

        mainRepository.addComment(articleId, articleType, comment, callback);
    }

    /**
     * Calls deleteComment for the comment. On success it shows an unflagged message, starts a
     * reload of articleFlags and then calls successUnit. pageName is checked for null only.
     */
    public final void unflagComment(
            Context context,
            String articleId,
            String commentId,
            String pageName,
            Function0<Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        // A failure with a null message reaches no callback, so the caller waits without an
        // answer.
        mainRepository.deleteComment(articleId, commentId, new CommentActionCallback() {
            public void onFailure(String error) {
                if (error != null) {
                    failureUnit.invoke(error);
                }
            }

            public void onComplete() {
                // intentionally empty
            }

            public void onSuccess() {
                DialogHelper.showMessage$default(
                        DialogHelper.INSTANCE,
                        context,
                        "cyratro_comment_unflagged", null,
                        4, null
                );

                // As in flagComment, successUnit runs right after the reload starts, not when it
                // finishes.
                ArticleViewModel.this.refreshArticleFlags(
                        context,
                        CommentUnflagNoOp.INSTANCE
                );
                successUnit.invoke();
            }
        });
    }

    /**
     * Counterpart of flagArticle that goes through reportComment. Failures are silent. On success
     * it reloads comment and user flags and shows the unflagged message.
     */
    public final void unflagArticle(
            final Context b,
            String articleType,
            String articleId,
            String id
    ) {
        Intrinsics.checkNotNullParameter(b, "context");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(id, "id");

        // The arguments reach the repository in the order id, articleId, articleType, which
        // differs from this method's parameter order.
        mainRepository.reportComment(id, articleId, articleType, new CommentActionCallback() {
            public void onFailure(String error) {
                // intentionally empty
            }

            public void onComplete() {
                // intentionally empty
            }

            // Both reloads use handlers that do nothing, so a failed reload leaves the old flag
            // lists in place without any message.
            public void onSuccess() {
                ArticleViewModel.this.refreshCommentFlags(b, ArticleUnflagRefreshFlags.INSTANCE);
                ArticleViewModel.this.refreshUserFlags(b, ArticleUnflagRefreshUserFlags.INSTANCE);

                DialogHelper.showMessage$default(
                        DialogHelper.INSTANCE,
                        b,
                        "cyratro_article_unflagged",
                        null,
                        4,
                        null
                );
            }
        });
    }

    /**
     * Calls getArticleById and reports only success or failure; no data comes back through this
     * path. A null error becomes "".
     */
    public final void loadCollectionDetail(
            String collectionId,
            Function0<Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        mainRepository.getArticleById(collectionId, new ArticleDeleteCallback() {
            public void onFailure(String error) {
                failureUnit.invoke(error != null ? error : "");
            }

            public void onComplete() {
                // intentionally empty
            }

            public void onSuccess() {
                successUnit.invoke();
            }
        });
    }

    /**
     * Calls fetchItem for the type and id and signals completion only; a null error becomes "".
     */
    public final void removeFromCollection(
            String type, String articleId, Function0<Unit> successUnit,
            Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        mainRepository.fetchItem(type, articleId, new ItemReportCallback() {
            public void onFailure(String error) {
                failureUnit.invoke(error != null ? error : "");
            }

            public void onComplete() {
                // intentionally empty
            }

            public void onSuccess() {
                successUnit.invoke();
            }
        });
    }

    /**
     * The outer adapter that setupRecyclerView attaches.
     */
    public final PlainItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * Requests categories with an optional id and a flag. Both outcomes go through successUnit: a
     * failure delivers an empty list, so the caller cannot distinguish an error from no
     * categories.
     */
    public final void loadCategories(
            String id,
            boolean allowed,
            final Function1<? super java.util.ArrayList<ArticleCategory>, Unit> successUnit
    ) {
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");

        mainRepository.updateStatus(id, allowed, new CategoriesCallback() {
            public void onFailure(String error) {
                // The error message is dropped. Callers that need it have no failure callback
                // here.
                successUnit.invoke(new java.util.ArrayList<ArticleCategory>());
            }

            public void onCategoriesLoaded(List<ArticleCategory> categories) {
                // A null category list produces no callback at all, unlike a failure, which
                // produces an empty list.
                if (categories != null) {
                    successUnit.invoke((java.util.ArrayList<ArticleCategory>) categories);
                }
            }
        });
    }

    /**
     * Loads one page of collections, 20 per page, and replaces collections with it. successUnit
     * receives the next page token. failureUnit is optional.
     */
    public final void loadCollections(
            Context context,
            String paginationToken,
            Function1<? super String, Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");

        // A null token is sent as "" so that the first page is requested.
        mainRepository.listArticles(paginationToken == null ? "" : paginationToken, "20", new ArticleCollectionCallback() {
            public void onArticleCollectionLoaded(ArticleCollectionResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Clearing before adding means only the most recent page is kept; pages are not
                // accumulated here.
                ArticleViewModel.this.getCollections().clear();
                java.util.ArrayList<ArticleCollection> arrayList = ArticleViewModel.this.getCollections();
                ArticleCollectionListData articleCollectionListData = response.getData();
                // A response with no data block fails this check and throws instead of reaching
                // successUnit.
                Intrinsics.checkNotNull(articleCollectionListData);
                arrayList.addAll(articleCollectionListData.getData());
                Function1<? super String, Unit> function1 = successUnit;
                ArticleCollectionListData articleCollectionListData2 = response.getData();
                Intrinsics.checkNotNull(articleCollectionListData2);
                function1.invoke(articleCollectionListData2.getPaginationToken());
            }

            public void onFailure(String error) {
                // An error dialog is shown on every failure, before the optional failure callback
                // receives the raw message.
                DialogHelper.showErrorDialog$default(
                        DialogHelper.INSTANCE,
                        context,
                        null,
                        2,
                        null
                );
                Function1<? super String, Unit> prev = failureUnit;
                if (prev != null) {
                    prev.invoke(error);
                }
            }
        });
    }

    /**
     * Replaces destinations with the server's topics, then calls successUnit. Null errors reach
     * failureUnit as "".
     */
    public final void loadDestinations(
            Function0<Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        mainRepository.getTopics(new DestinationsCallback() {
            public void onDestinationsLoaded(java.util.ArrayList<Destinations> data) {
                Intrinsics.checkNotNullParameter(data, "data");

                // Old entries are removed before the new data is added, so a repeated load does
                // not duplicate destinations.
                if (!ArticleViewModel.this.getDestinations().isEmpty()) {
                    ArticleViewModel.this.getDestinations().clear();
                }

                ArticleViewModel.this.getDestinations().addAll(data);
                successUnit.invoke();
            }

            public void onFailure(String error) {
                failureUnit.invoke(error != null ? error : "");
            }
        });
    }

    /**
     * Fetches one article by id, source and status and hands the caller its submission, its stats
     * and the full record together.
     */
    public final void loadArticleDetails(
            String articleId,
            String source,
            int status,
            final Function3<? super ArticleSubmission, ? super Stats, ? super ArticleListV2Data, Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        mainRepository.fetchRelated(articleId, source, status, new RelatedArticlesCallback() {
            public void onRelatedArticlesLoaded(ArticleListV2Data article) {
                Intrinsics.checkNotNullParameter(article, "article");
                // The RSS payload is preferred. The UGC payload is used only when the article has
                // no RSS part.
                ArticleSubmission articleSubmission = article.getRss();
                if (articleSubmission == null) {
                    articleSubmission = article.getUgc();
                }

                // Missing stats are replaced with an empty Stats object, so the caller never
                // receives null stats.
                Stats stats = article.getStats();
                if (stats == null) {
                    stats = new Stats();
                }

                // When the article has neither an RSS nor a UGC part, neither callback fires and
                // the caller gets no answer.
                if (articleSubmission != null) {
                    successUnit.invoke(articleSubmission, stats, article);
                }
            }

            public void onFailure(String error) {
                // A null error message is also dropped, with no callback.
                if (error != null) {
                    failureUnit.invoke(error);
                }
            }
        });
    }

    /**
     * Pages through the articles of one collection. The first page, requested without a token,
     * restarts collectionArticles; later pages append to it. successUnit receives the token for
     * the next page.
     */
    public final void loadCollectionArticlesPage(
            String collectionId,
            String type,
            String paginationToken,
            String limit,
            Function1<? super String, Unit> successUnit,
            Function1<? super String, Unit> failureUnit
    ) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");

        // A null token becomes "". The captured value is what the callback tests to decide whether
        // to clear the list.
        String orderBy = paginationToken == null ? "" : paginationToken;

        mainRepository.listItems(collectionId, type, orderBy, limit, new ArticleListCallback() {
            public void onFailure(String error) {
                failureUnit.invoke(error != null ? error : "");
            }

            public void onArticleListLoaded(
                    java.util.ArrayList<ArticleListV2Data> articleOfCollectionList,
                    String nextPage
            ) {
                Intrinsics.checkNotNullParameter(articleOfCollectionList, "articleOfCollectionList");
                // Without a pagination token this is the first page, so the list starts over
                if (orderBy.length() == 0) {
                    ArticleViewModel.this.getCollectionArticles().clear();
                }

                // For example, a first page of 10 followed by a tokened page of 10 leaves 20
                // entries, but a new call without a token starts again from the fresh 10.
                ArticleViewModel.this.getCollectionArticles().addAll(articleOfCollectionList);
                successUnit.invoke(nextPage);
            }
        });
    }

    /**
     * Live list that loadCollections replaces page by page.
     */
    public final java.util.ArrayList<ArticleCollection> getCollections() {
        return collections;
    }

    /**
     * Returned as it is; nothing in this class adds to it.
     */
    public final java.util.ArrayList<Comment> getComments() {
        return this.comments;
    }

    /**
     * Live list that loadDestinations refills.
     */
    public final java.util.ArrayList<Destinations> getDestinations() {
        return destinations;
    }

    /**
     * Live list that loadArticles fills, reset on calls without a token.
     */
    public final java.util.ArrayList<ArticleListV2Data> getArticles() {
        return articles;
    }

    /**
     * Receives the list requested by RssPassengerCallback and stores it in commentFlags. A
     * non-empty list is also serialized as the calling activity's result.
     */
    private final class UserFlagsPrimaryCallback implements FlagListCallback {
        private final Context context;
        private final Function1<? super String, Unit> failureUnit;

        UserFlagsPrimaryCallback(Context context, Function1<? super String, Unit> failureUnit) {
            this.context = context;
            this.failureUnit = failureUnit;
        }

        @Override
        public void onFailure(String error) {
            if (error != null) {
                failureUnit.invoke(error);
            }
        }

        /**
         * The context must be an AppCompatActivity; the cast below throws for any other context.
         */
        @Override
        public void onFlagListLoaded(UserFlagListResponse response) {
            // The list is cleared before the null and empty checks, so a null or empty response
            // leaves commentFlags empty and sets no activity result.
            ArticleViewModel.this.getCommentFlags().clear();
            if (response != null) {
                Collection<? extends UserFlagResponse> data = response.getData();
                if (data != null && !data.isEmpty()) {
                    ArticleViewModel.this.getCommentFlags().addAll(response.getData());
                    // Hand the flag list back to the calling activity
                    Intent intent = new Intent();
                    // The whole response is serialized with Gson and returned with RESULT_OK
                    // under KEY_USER_FLAG_RESPONSE.
                    intent.putExtra("KEY_USER_FLAG_RESPONSE", new Gson().toJson(response));
                    ((AppCompatActivity) context).setResult(Activity.RESULT_OK, intent);
                }
            }
        }
    }

    /**
     * Receives the UGC flag list for refreshUserFlags and stores it in userFlags. Like the other
     * two flag callbacks, it sets the activity result when the list is non-empty.
     */
    private final class UserFlagsSecondaryCallback implements FlagListCallback {
        private final Context context;
        private final Function1<? super String, Unit> failureUnit;

        UserFlagsSecondaryCallback(Context context, Function1<? super String, Unit> failureUnit) {
            this.context = context;
            this.failureUnit = failureUnit;
        }

        @Override
        public void onFailure(String error) {
            if (error != null) {
                failureUnit.invoke(error);
            }
        }

        @Override
        public void onFlagListLoaded(UserFlagListResponse response) {
            // Cleared first, so an empty or null response wipes any previous user flags.
            ArticleViewModel.this.getUserFlags().clear();
            if (response != null) {
                Collection<? extends UserFlagResponse> data = response.getData();
                if (data != null && !data.isEmpty()) {
                    ArticleViewModel.this.getUserFlags().addAll(response.getData());
                    // Hand the flag list back to the calling activity
                    Intent intent = new Intent();
                    // All three flag callbacks use this same key, and a later setResult replaces
                    // an earlier one, so the activity result holds whichever non-empty list
                    // arrived last.
                    intent.putExtra("KEY_USER_FLAG_RESPONSE", new Gson().toJson(response));
                    ((AppCompatActivity) context).setResult(Activity.RESULT_OK, intent);
                }
            }
        }
    }

    /**
     * Receives the comment flag list fetched by CommentsPassengerCallback and stores it in
     * articleFlags. The context must again be an AppCompatActivity.
     */
    private final class UserFlagsTertiaryCallback implements FlagListCallback {
        private final Context context;
        private final Function1<? super String, Unit> failureUnit;

        UserFlagsTertiaryCallback(Context context, Function1<? super String, Unit> failureUnit) {
            this.context = context;
            this.failureUnit = failureUnit;
        }

        @Override
        public void onFailure(String error) {
            if (error != null) {
                failureUnit.invoke(error);
            }
        }

        @Override
        public void onFlagListLoaded(UserFlagListResponse response) {
            // An empty or null response leaves articleFlags empty and leaves the activity result
            // as it was.
            ArticleViewModel.this.getArticleFlags().clear();
            if (response != null) {
                Collection<? extends UserFlagResponse> data = response.getData();
                if (data != null && !data.isEmpty()) {
                    ArticleViewModel.this.getArticleFlags().addAll(response.getData());
                    // Hand the flag list back to the calling activity
                    Intent intent = new Intent();
                    // flagArticle triggers the two other callbacks, whose results can also
                    // overwrite this one under the same key.
                    intent.putExtra("KEY_USER_FLAG_RESPONSE", new Gson().toJson(response));
                    ((AppCompatActivity) context).setResult(Activity.RESULT_OK, intent);
                }
            }
        }
    }

    /**
     * Failure handler that unflagArticle passes to refreshCommentFlags. It only asserts that the
     * message is non-null and then discards it. The flag callbacks skip null messages, so the
     * check does not fail on their path.
     */
    private static final class ArticleUnflagRefreshFlags extends Lambda implements Function1 {
        public static final ArticleUnflagRefreshFlags INSTANCE = new ArticleUnflagRefreshFlags();

        ArticleUnflagRefreshFlags() {
            super(1);
        }

        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        /**
         * Untyped Function1 entry point. It casts to String, delegates, and returns Unit.
         */
        @Override
        public Object invoke(Object object) {
            invoke((String) object);
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure handler that unflagArticle passes to refreshUserFlags. The message is checked for
     * null and then ignored.
     */
    private static final class ArticleUnflagRefreshUserFlags extends Lambda implements Function1 {
        public static final ArticleUnflagRefreshUserFlags INSTANCE = new ArticleUnflagRefreshUserFlags();

        ArticleUnflagRefreshUserFlags() {
            super(1);
        }

        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object object) {
            invoke((String) object);
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure handler used by flagArticle when it reloads comment flags. A reload failure
     * therefore has no visible effect.
     */
    private static final class FlagRefreshFlagsAction extends Lambda implements Function1 {
        public static final FlagRefreshFlagsAction INSTANCE = new FlagRefreshFlagsAction();

        FlagRefreshFlagsAction() {
            super(1);
        }

        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object object) {
            invoke((String) object);
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure handler used by flagArticle when it reloads user flags. Its only action is the null
     * assertion.
     */
    private static final class FlagRefreshUserFlagsAction extends Lambda implements Function1 {
        public static final FlagRefreshUserFlagsAction INSTANCE = new FlagRefreshUserFlagsAction();

        FlagRefreshUserFlagsAction() {
            super(1);
        }

        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object object) {
            invoke((String) object);
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure handler that unflagComment passes to refreshArticleFlags, so a failed reload after
     * unflagging stays silent.
     */
    private static final class CommentUnflagNoOp extends Lambda implements Function1 {
        public static final CommentUnflagNoOp INSTANCE = new CommentUnflagNoOp();

        CommentUnflagNoOp() {
            super(1);
        }

        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object object) {
            invoke((String) object);
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure handler that flagComment passes to refreshArticleFlags. Like the others, it keeps
     * one shared INSTANCE and ignores the message.
     */
    private static final class CommentFlagNoOp extends Lambda implements Function1 {
        public static final CommentFlagNoOp INSTANCE = new CommentFlagNoOp();

        CommentFlagNoOp() {
            super(1);
        }

        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object object) {
            invoke((String) object);
            return Unit.INSTANCE;
        }
    }
}
