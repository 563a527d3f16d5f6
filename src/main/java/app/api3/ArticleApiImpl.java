/*
 * Implements the article API by turning each call into an HTTP request and routing the JSON reply
 * back to a callback the caller passes in. Most methods format a URL from string resources, build
 * the request through ApiRequests with the stored profile, and send it with a new HttpSender. Each
 * send is paired with one of the nested listener classes, which parses the body with Gson and
 * calls the matching callback method. Seven methods (editComment, postComment, reportComment,
 * submitArticle, getLikes, submitPassengerReport and deleteComment) wrap that send in a local task
 * handed to the LoginChecker, so nothing goes out until the checker invokes the task. uploadMedia
 * skips HttpSender and puts its own multipart Volley request straight onto the gallery upload
 * queue.
 */
package app.api3;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.ArticleCategory;
import com.mh.cyratro.android.data.model.ArticleCategoryResponse;
import com.mh.cyratro.android.data.model.ArticleCollection;
import com.mh.cyratro.android.data.model.ArticleCollectionResponse;
import com.mh.cyratro.android.data.model.ArticleDetailResponse;
import com.mh.cyratro.android.data.model.ArticleListResponse;
import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.ArticleSubmissionBase;
import com.mh.cyratro.android.data.model.ArticleSubmissionBody;
import com.mh.cyratro.android.data.model.ArticleSubmissionResponse;
import com.mh.cyratro.android.data.model.ArticleTag;
import com.mh.cyratro.android.data.model.ArticleUploadFileResponse;
import com.mh.cyratro.android.data.model.Comment;
import com.mh.cyratro.android.data.model.CommentParent;
import com.mh.cyratro.android.data.model.CreateArticleCollectionResponse;
import com.mh.cyratro.android.data.model.DestinationData;
import com.mh.cyratro.android.data.model.DestinationResponse;
import com.mh.cyratro.android.data.model.LikeParent;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.cyratro.android.data.model.ShareParent;
import com.mh.mobileapp.cyratro.data.model.FlagPostBody;
import com.mh.mobileapp.cyratro.data.model.CyratroArticle;
import com.mh.mobileapp.cyratro.data.model.CyratroBaseModel;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;

import app.api.ApiRequests;
import app.api.FileUpload;
import app.api.HttpSender;
import app.api.MultipartRequest;
import app.calendar.LoginChecker;
import app.gallery.GalleryApiImpl;
import app.util.AppPreferences;
import app.util.CyratroConstants;
import app.util.UriPathHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Holds only two fields, both set once in the constructor. Every request gets its own HttpSender
 * and its own listener, so calls share nothing beyond the context and the login checker.
 */
public final class ArticleApiImpl implements ArticleApi {

    /**
     * Used to resolve every URL string resource, read the stored profile and construct each
     * HttpSender. The local task classes and CategoriesCallback reach it through getContext.
     */
    private final Context context;
    /**
     * Gate for the seven session-guarded methods. Each passes it a task whose invoke sends the
     * request, so the send happens only if and when the checker calls invoke.
     */
    private final LoginChecker runner;

    public ArticleApiImpl(Context context) {
        // Fails fast on a null context before it is stored and handed to LoginChecker, so later
        // calls never need to check it.
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.runner = new LoginChecker(context);
    }

    /**
     * Sends a multipart request to the save-to-collection URL formatted with id, type and itemId,
     * with no body. SaveToCollectionCallback ignores the reply text and reports either plain
     * success or the failure message.
     */
    @Override
    public void unlikeItem(String id, String type, String itemId,
            UnlikeCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The trailing 80 is the Kotlin default-argument mask for postMultipart. Bits 4 and 6 (16
        // + 64) are set, so the null and the false in those slots fall back to their defaults. The
        // 28 on sendRequest (4 + 8 + 16) does the same for all three booleans.
        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.api_save_to_collection, id, type, itemId),
                null,
                CyratroConstants.ApiEndpoint.BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(context),
                null,
                context,
                false, 80, null),
                new SaveToCollectionCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * Reads the single-article URL for articleId, with source and status as query parameters. The
     * decoded detail data is passed to onRelatedArticlesLoaded.
     */
    @Override
    public void getRelatedArticles(String articleId, String source, int status,
            RelatedArticlesCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Uri.Builder keeps any query already in the resource string and appends new parameters
        // after it, encoding their values. For example, source "web" and status 1 add
        // "source=web&status=1".
        Uri.Builder uri = Uri.parse(context.getString(R.string.api_get_read_article, articleId)).buildUpon();

        uri.appendQueryParameter("source",  source);
        uri.appendQueryParameter("status",  String.valueOf(status));

        // Mask 2 sets bit 1 only, so the 0 passed as the second argument is replaced by its
        // default while the profile and context are used.
        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                uri.build().toString(),
                0,
                AppPreferences.INSTANCE.getProfile(context),
                context,
                2, null),
                new ArticleDetailCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * destinationId may be null and is then simply left out. The filter flag changes both the URL
     * and whether CategoriesCallback caches the result.
     */
    @Override
    public void getCategories(String destinationId, app.api3.CategoriesCallback callback,
            boolean filter) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        String filterUrl;
        if (filter) {
            // The isFilter flag is written into the string before parsing, so appendQueryParameter
            // adds destinationId after it. With filter true and destination 7 the query ends
            // "?isFilter=Yes&destinationId=7"; with filter false it is just "?destinationId=7".
            filterUrl = context.getString(R.string.api_get_read_categories) + "?isFilter=Yes";
        } else {
            filterUrl = context.getString(
                    R.string.api_get_read_categories
            );
        }

        Uri.Builder uri = Uri.parse(filterUrl).buildUpon();

        if(destinationId != null)
            uri.appendQueryParameter("destinationId",destinationId);

        // The mask here is 24 (8 + 16), which leaves bit 2 clear. The true in the first boolean
        // slot is therefore actually used, while the other two booleans default.
        // CategoriesCallback also receives this instance so it can reach the context for caching.
        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                uri.build().toString(),
                0,
                AppPreferences.INSTANCE.getProfile(context),
                context, 2, null),
                new CategoriesCallback(filter, this, callback),
                true,
                false,
                false, 24, null
        );
    }

    /**
     * All four values are formatted straight into the collection-article resource string, so none
     * of them is URL-encoded here. PagedArticleListCallback unwraps the reply into the list and
     * its next pagination token.
     */
    @Override
    public void getArticleList(String id, String type,
            String paginationToken, String limit,
            app.api3.ArticleListCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(paginationToken, "paginationToken");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Calls buildGetRequest directly instead of its default-argument form. Every argument is
        // supplied, including the base API endpoint and the stored profile.
        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.INSTANCE.buildGetRequest(
                    context.getString(R.string.api_get_collection_article,
                            id,
                            type,
                            paginationToken,
                            limit
                    ),
                    CyratroConstants.ApiEndpoint.BASE_API.getValue(),
                    AppPreferences.INSTANCE.getProfile(context),
                    context),
                new PagedArticleListCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * Fetches plan destinations without the stored profile. Mask 4 sets bit 2, so the null in the
     * profile slot takes its default, while the base API endpoint is passed explicitly.
     */
    @Override
    public void getDestinations(app.api3.DestinationsCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.buildGetRequest$default(
                        ApiRequests.INSTANCE,
                        context.getString(
                                R.string.api_get_plan_destinations
                        ),
                        CyratroConstants.ApiEndpoint.BASE_API.getValue(),
                        null,
                        context,
                        4, null),
                new DestinationsCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * paginationToken is not null-checked and is formatted into the collections URL together with
     * limit. The whole parsed collection response, not just its data, goes to
     * onArticleCollectionLoaded.
     */
    @Override
    public void getArticles(String paginationToken,
            String limit,
            ArticleCollectionCallback callback) {
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(callback, "callback");

        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.INSTANCE.buildGetRequest(
                context.getString(
                        R.string.api_collection,
                        paginationToken,
                        limit
                ),
                CyratroConstants.ApiEndpoint.BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(context),
                context),
                new CollectionsCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * Builds a flag body with the comment id, the article id as location and "article" as location
     * type, then posts it as JSON to the flag URL for articleType. Nothing is sent until runner
     * invokes FlagArticleTask.
     */
    @Override
    public void editComment(String id, String articleId,
            String articleType, CommentActionCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // body, articleType and callback are captured by the local task class, so they must stay
        // effectively final.
        final FlagPostBody body = new FlagPostBody();
        body.setId(id);
        body.setLocation_id(articleId);
        body.setLocation_type("article");

        // Local Function0 used as the deferred action handed to runner. Function0's invoke must
        // return a value, so it runs post and returns Unit.
        final class FlagArticleTask extends Lambda implements Function0 {
            FlagArticleTask() {
                super(0);
            }

            public final void post() {
                // postJson mask 4 defaults its third argument, so the 0 passed there is not used.
                // FlagArticleCallback forwards onStart as well as success and failure.
                HttpSender.sendRequest$default(new HttpSender(getContext()), ApiRequests.postJson$default(
                        ApiRequests.INSTANCE,
                        context.getString(R.string.api_post_flag_article, articleType),
                        body,
                        0,
                        AppPreferences.INSTANCE.getProfile(getContext()),
                        getContext(), 4, null
                ),
                        new FlagArticleCallback(callback),
                        false,
                        false,
                        false, 28, null
                );
            }

            @Override
            public Object invoke() {
                this.post();
                return Unit.INSTANCE;
            }
        }

        runner.ensureSessionActive(new FlagArticleTask());
    }

    /**
     * Posts an empty JSON request to the delete-collection URL for id, without going through the
     * login gate. DeleteCollectionCallback forwards onStart, success and failure to the caller.
     */
    @Override
    public void deleteArticle(String id, ArticleDeleteCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.postJson$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.api_delete_collection, id),
                null,
                0,
                AppPreferences.INSTANCE.getProfile(context),
                context, 4, null
        ),
                new DeleteCollectionCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * Builds a filtered article-list query where each filter is optional: empty strings, zero
     * timestamps and a null destinationId are left out. Only status is always sent.
     */
    @Override
    public void getArticlesByAuthor(final String authorId,
            long after,
            long before,
            String categorie,
            String limit,
            String order,
            String paginationToken,
            String sort,
            int status,
            String tags,
            String sources,
            String destinationId, AuthorArticlesCallback callback) {
        // Every string filter must be non-null, and an empty string omits it. destinationId is the
        // only filter that may be null.
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(categorie, "categorie");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(paginationToken, "paginationToken");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Uri.Builder uri = Uri.parse(context.getString(R.string.api_get_read_article_list)).buildUpon();

        // Zero means no bound, so a timestamp of exactly 0 can never be sent as a filter. The same
        // applies to before below.
        if (after != 0) {
            uri.appendQueryParameter("after", String.valueOf(after));
        }

        if (before != 0) {
            uri.appendQueryParameter("before", String.valueOf(before));
        }

        if (categorie.length() > 0) {
            uri.appendQueryParameter("categories",  categorie);
        }

        if (authorId.length() > 0) {
            uri.appendQueryParameter("author_id",  authorId);
        }

        if (limit.length() > 0) {
            uri.appendQueryParameter("limit",  limit);
        }

        if (order.length() > 0) {
            uri.appendQueryParameter("order",  order);
        }

        if (paginationToken.length() > 0) {
            uri.appendQueryParameter("paginationToken",  paginationToken);
        }

        if (sort.length() > 0) {
            uri.appendQueryParameter("sort",  sort);
        }

        // status is appended unconditionally, so a status of 0 still reaches the server as
        // "status=0".
        uri.appendQueryParameter("status",  String.valueOf(status));

        if (tags.length() > 0) {
            uri.appendQueryParameter("tags",  tags);
        }

        if (sources.length() > 0) {
            uri.appendQueryParameter("sources",  sources);
        }

        if(destinationId != null)
            uri.appendQueryParameter("destinationId",destinationId);

        // Uri.Builder encodes commas inside values, so categories "1,2" and tags "a,b" come out as
        // "1%2C2" and "a%2Cb". The replacement on the next call turns every "%2C" anywhere in the
        // URL back into a comma, giving "categories=1,2&…&tags=a,b".
        final String url = uri.build().toString();

        // Keep commas unescaped in the query string
        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                StringsKt.replace(url, "%2C", ",", false),
                0,
                AppPreferences.INSTANCE.getProfile(context),
                context,
                2, null),
                new ArticleListCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * Builds the request with putJson for the share URL of the article, with no body. Mask 28
     * defaults the 0 and both nulls after the body, so no profile is passed explicitly.
     * ShareCallback passes on the parsed ShareParent but drops failures.
     */
    @Override
    public void getShares(String articleType, String articleId,
            SharesCallback callback) {
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.putJson$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.api_share_article, articleType, articleId),
                null, 0, null, null, context, 28, null),
                new ShareCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * paginationToken is not null-checked and is formatted into the comment URL after the article
     * type and id. The parsed CommentParent is handed to onCommentsLoaded as a whole.
     */
    @Override
    public void getComments(String articleId, String articleType,
            String paginationToken, app.api3.CommentsCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.buildGetRequest$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.api_get_comment, articleType, articleId, paginationToken),
                0,
                AppPreferences.INSTANCE.getProfile(context),
                context,
                2, null),
                new CommentsCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * The Comment object itself is the multipart body. The send waits for runner to invoke
     * PostCommentTask, and CommentAddCallback returns the parsed CommentParent from the reply.
     */
    @Override
    public void postComment(String articleId, String articleType,
            Comment comment, CommentPostCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final class PostCommentTask extends Lambda implements Function0 {
            PostCommentTask() {
                super(0);
            }

            public final void post() {
                // Same mask 80 as unlikeItem, so the base API endpoint and profile are used while
                // the null and false slots default. The profile is read when the task runs, not
                // when postComment was called.
                HttpSender.sendRequest$default(new HttpSender(getContext()), ApiRequests.postMultipart$default(
                        ApiRequests.INSTANCE,
                        context.getString(R.string.api_post_comment, articleType, articleId),
                        comment,
                        CyratroConstants.ApiEndpoint.BASE_API.getValue(),
                        AppPreferences.INSTANCE.getProfile(getContext()),
                        null,
                        getContext(),
                        false, 80, null
                ),
                        new CommentAddCallback(callback),
                        false,
                        false,
                        false, 28, null
                );
            }

            @Override
            public Object invoke() {
                this.post();
                return Unit.INSTANCE;
            }
        }

        runner.ensureSessionActive(new PostCommentTask());
    }

    /**
     * Builds a flag body from the report item: its id goes in as the reason and its other remark
     * as the comment. commentId is the id and articleId the location.
     */
    @Override
    public void reportComment(String articleId,
            String commentId,
            ReportListItem reportListItem,
            CommentActionCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(callback, "callback");

        FlagPostBody body = new FlagPostBody();
        body.setComment(reportListItem.getOtherRemark());
        body.setId(commentId);
        body.setLocation_id(articleId);
        body.setReason(reportListItem.getId());

        // Read once here and reused below as the request profile, so the enrich fields and the
        // request identity come from the same snapshot. When no profile is stored, the enrich
        // fields stay unset and a null profile is passed to the request.
        final PassengerObject passenger = AppPreferences.INSTANCE.getProfile(context);

        if(passenger != null) {
            body.setEnrich_email(passenger.getEmail());
            body.setEnrich_name(passenger.getFullName());
        }

        body.setLocation_type("article");

        final class ReportCommentWithUserTask extends Lambda implements Function0 {
            ReportCommentWithUserTask() {
                super(0);
            }

            public final void post() {
                // Mask 84 (4 + 16 + 64) adds bit 2, so the 0 in the endpoint slot defaults along
                // with the null and the false. ReportCommentSuccessCallback does not forward
                // onStart.
                HttpSender.sendRequest$default(new HttpSender(getContext()), ApiRequests.postMultipart$default(
                        ApiRequests.INSTANCE,
                        context.getString(R.string.api_post_report_comment),
                        body,
                        0,
                        passenger,
                        null,
                        getContext(),
                        false, 84, null
                ),
                        new ReportCommentSuccessCallback(callback),
                        false,
                        false,
                        false, 28, null
                );
            }

            @Override
            public Object invoke() {
                this.post();
                return Unit.INSTANCE;
            }
        }

        runner.ensureSessionActive(new ReportCommentWithUserTask());
    }

    /**
     * Sends the submission to one of two URLs: a null or empty id picks the create-article URL,
     * and any other id picks the per-article URL formatted with that id.
     */
    @Override
    public void submitArticle(ArticleSubmission articleSubmission,
            ArticleSubmitCallback callback) {
        Intrinsics.checkNotNullParameter(articleSubmission, "articleSubmission");
        Intrinsics.checkNotNullParameter(callback, "articleSubmissionCallback");

        // The double Gson round trip copies fields by JSON name, first into ArticleSubmissionBase
        // and then from that into ArticleSubmissionBody. Only fields that share a name across all
        // three types reach body.
        final ArticleSubmissionBase articleSubmissionBase = new Gson().fromJson(new Gson().toJson(articleSubmission), ArticleSubmissionBase.class);
        final ArticleSubmissionBody body = new Gson().fromJson(new Gson().toJson(articleSubmissionBase), ArticleSubmissionBody.class);

        // Tags are added afterwards as their value strings, so each ArticleTag adds one string to
        // body's tag list. An empty tag list adds nothing.
        for (ArticleTag tag : articleSubmission.getTags()) {
            body.getTags().add(tag.getValue());
        }

        final String id = articleSubmission.getId();
        // An id of null or "" gives the create URL. An id such as "a1" gives the read-article URL
        // formatted with "a1".
        final String url = (id == null || id.length() == 0)
            ? context.getString(R.string.api_post_create_article)
            : context.getString(R.string.api_get_read_article, id);

        final class SubmitArticleTask extends Lambda implements Function0 {
            SubmitArticleTask() {
                super(0);
            }

            public final void post() {
                // As in getCategories, mask 24 keeps the true in the first boolean slot.
                // SubmissionCallback then requires status 200 and non-null data before it reports
                // success.
                HttpSender.sendRequest$default(new HttpSender(getContext()), ApiRequests.postMultipart$default(
                        ApiRequests.INSTANCE,
                        url,
                        body,
                        0,
                        AppPreferences.INSTANCE.getProfile(getContext()),
                        null,
                        getContext(),
                        false, 84, null
                ),
                        new SubmissionCallback(callback),
                        true,
                        false,
                        false, 24, null
                );
            }

            @Override
            public Object invoke() {
                this.post();
                return Unit.INSTANCE;
            }
        }

        runner.ensureSessionActive(new SubmitArticleTask());
    }

    /**
     * Posts the member id, full name and email of the stored profile as enrich_ fields to the like
     * URL. With no stored profile an empty JSON object is sent.
     */
    @Override
    public void getLikes(String articleType, String articleId,
            LikesCallback callback) {
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final String url = context.getString(R.string.api_like_article, articleType, articleId);
        final JsonObject body = new JsonObject();
        // This snapshot feeds only the body. The task looks the profile up again when it runs, so
        // a profile saved or cleared in between changes the request profile but not the enrich
        // fields.
        final PassengerObject object = AppPreferences.INSTANCE.getProfile(context);

        if(object != null) {
            body.addProperty("enrich_id", object.getMemberShipId());
            body.addProperty("enrich_name", object.getFullName());
            body.addProperty("enrich_email", object.getEmail());
        }

        final class LikeArticleTask extends Lambda implements Function0 {
            LikeArticleTask() {
                super(0);
            }

            public final void post() {
                // Mask 84 defaults the endpoint, null and false slots. LikeCallback passes on the
                // parsed LikeParent but drops failures.
                HttpSender.sendRequest$default(new HttpSender(getContext()), ApiRequests.postMultipart$default(
                        ApiRequests.INSTANCE,
                        url,
                        body,
                        0,
                        AppPreferences.INSTANCE.getProfile(getContext()),
                        null,
                        getContext(),
                        false, 84, null
                ),
                        new LikeCallback(callback),
                        false,
                        false,
                        false, 28, null
                );
            }

            @Override
            public Object invoke() {
                this.post();
                return Unit.INSTANCE;
            }
        }

        runner.ensureSessionActive(new LikeArticleTask());
    }

    /**
     * Posts an empty JSON request to the delete-article-of-collection URL for type and itemId,
     * without the login gate. DeleteArticleFromCollectionCallback forwards onStart, success and
     * failure to the ItemReportCallback.
     */
    @Override
    public void reportItem(String type, String itemId,
            ItemReportCallback callback) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final String url = context.getString(R.string.api_delete_article_of_collection, type, itemId);

        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.postJson$default(
                ApiRequests.INSTANCE,
                url,
                null,
                0,
                AppPreferences.INSTANCE.getProfile(context),
                context, 4, null
        ),
                new DeleteArticleFromCollectionCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * Uses the passenger passed in, not the stored profile, both for the name and email inside the
     * body and as the request profile.
     */
    @Override
    public void submitPassengerReport(PassengerObject passengerObject,
            ReportListItem reportListItem, String articleType,
            String articleId, String id, CommentActionCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The values are passed positionally, so their order must keep matching FlagPostBody's
        // constructor.
        final FlagPostBody body = new FlagPostBody(
                id,
                passengerObject.getFullName(),
                passengerObject.getEmail(),
                "article",
                articleId,
                reportListItem.getId(),
                reportListItem.getOtherRemark()
        );

        final class FlagArticleWithUserTask extends Lambda implements Function0 {
            FlagArticleWithUserTask() {
                super(0);
            }

            public final void post() {
                // Same mask 84 as reportComment. Unlike that path, FlagArticleSuccessCallback also
                // forwards onStart.
                HttpSender.sendRequest$default(new HttpSender(getContext()), ApiRequests.postMultipart$default(
                        ApiRequests.INSTANCE,
                        context.getString(R.string.api_post_flag_article, articleType),
                        body,
                        0,
                        passengerObject,
                        null,
                        getContext(),
                        false, 84, null
                ),
                        new FlagArticleSuccessCallback(callback),
                        false,
                        false,
                        false, 28, null
                );
            }

            @Override
            public Object invoke() {
                this.post();
                return Unit.INSTANCE;
            }
        }

        runner.ensureSessionActive(new FlagArticleWithUserTask());
    }

    /**
     * Posts a JSON body with commentId, articleId as location and "article" as type to the
     * report-comment URL, gated by runner. Unlike reportComment, the body carries no reason,
     * remark or enrich fields.
     */
    @Override
    public void deleteComment(String articleId, String commentId,
            CommentActionCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        FlagPostBody body = new FlagPostBody();
        body.setId(commentId);
        body.setLocation_id(articleId);
        body.setLocation_type("article");

        final class ReportCommentTask extends Lambda implements Function0 {
            ReportCommentTask() {
                super(0);
            }

            public final void post() {
                HttpSender.sendRequest$default(new HttpSender(getContext()), ApiRequests.postJson$default(
                        ApiRequests.INSTANCE,
                        context.getString(R.string.api_post_report_comment),
                        body,
                        0,
                        AppPreferences.INSTANCE.getProfile(getContext()),
                        getContext(), 4, null
                ),
                        new ReportCommentCallback(callback),
                        false,
                        false,
                        false, 28, null
                );
            }

            @Override
            public Object invoke() {
                this.post();
                return Unit.INSTANCE;
            }
        }

        runner.ensureSessionActive(new ReportCommentTask());
    }

    @Override
    public void fetchByName(String name, NameFetchCallback callback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Sends collection_name in a multipart body. The collections URL is formatted with two
        // empty strings where getArticles puts its pagination token and limit.
        // CollectionCreateCallback replies with the new collection's id as text.
        JsonObject body = new JsonObject();
        body.addProperty("collection_name", name);

        HttpSender.sendRequest$default(new HttpSender(context), ApiRequests.postMultipart$default(
                ApiRequests.INSTANCE,
                context.getString(R.string.api_collection, "", ""),
                body,
                CyratroConstants.ApiEndpoint.BASE_API.getValue(),
                AppPreferences.INSTANCE.getProfile(context),
                null,
                context,
                false, 80, null
        ),
                new CollectionCreateCallback(callback),
                false,
                false,
                false, 28, null
        );
    }

    /**
     * byteArray is the content that is actually uploaded. The uri only supplies the file name and
     * the MIME type.
     */
    @Override
    public void uploadMedia(String mediaKey, Uri uri, byte[] byteArray,
            MediaUploadCallback callback) {
        Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(callback, "callback");

        String path = UriPathHelper.INSTANCE.getPathFromUri(context, uri);

        // If the Uri cannot be turned into a file path, the callback gets a failure and no request
        // is built.
        if(path == null) {
            callback.onFailure("Unable to resolve file path");
            return;
        }

        // Only the last path segment is sent as the file name. For example,
        // "/storage/emulated/0/DCIM/trip.jpg" gives "trip.jpg".
        String name = new File(path).getName();
        // Can be null when the resolver does not know the type. In that case getMultipartParams
        // leaves out the file part entirely.
        String type = context.getContentResolver().getType(uri);

        PassengerObject passenger = AppPreferences.INSTANCE.getProfile(context);

        // The same failure is reported when no profile is stored, because the upload request
        // needs the profile.
        if (passenger == null) {
            callback.onFailure("No stored profile");
            return;
        }

        // The URL is the base URL from ApiRequests (mask 2 defaults its second argument) plus the
        // upload path. Success and error go to the static helpers below rather than through an
        // HttpSender listener.
        Request request = new ArticleImageUploadRequest(
                passenger,
                mediaKey,
                type,
                name,
                byteArray,
                context,
                ApiRequests.getBaseUrl$default(ApiRequests.INSTANCE, context, 0, 2, null) + context.getString(R.string.api_post_upload_article_image),
                result -> ArticleApiImpl.onUploadResponse(callback, result),
                error -> ArticleApiImpl.onUploadError(callback, error)
        );

        // Volley adds timeout × multiplier to the timeout on each retry, so a multiplier of 1.0
        // doubles it: 120 s, 240 s, 480 s and so on. With 5 retries there are up to six attempts
        // in total.
        request.setRetryPolicy(new DefaultRetryPolicy(
                120000, // 2 Minutes
                5, // Number of Retries
                (float) 1.0
        ));

        // Handed straight to the upload queue returned by GalleryApiImpl. From here Volley runs
        // the retries and calls one of the two listeners.
        GalleryApiImpl.getUploadQueue(context).add(request);
    }

    /**
     * Returns the same context the constructor stored. The local task classes and
     * CategoriesCallback call it instead of reading the field.
     */
    public final Context getContext() {
        return context;
    }

    /**
     * Multipart Volley request for one media file. It keeps the pieces needed to build the form
     * parts, while the parent class receives the URL, profile, listeners and media key.
     */
    public static final class ArticleImageUploadRequest extends MultipartRequest {
        private final String mediaKey;
        private final String type;
        private final String name;
        private final byte[] byteArray;

        ArticleImageUploadRequest(PassengerObject object,
                String mediaKey,
                String type,
                String name,
                byte[] byteArray,
                Context context,
                String url,
                Response.Listener<NetworkResponse> successListener,
                Response.ErrorListener errorListener) {
            // 1 is Volley's Request.Method.POST. The 384 mask (128 + 256) lets the two trailing
            // nulls take their defaults.
            super(context, 1, url, object, successListener, errorListener, mediaKey, null, null, 384, null);
            this.mediaKey = mediaKey;
            this.type = type;
            this.name = name;
            this.byteArray = byteArray;
        }

        @Override
        public Map<String, Object> getMultipartParams() {
            Map<String, Object> params = new HashMap<String, Object>();

            // Either part is optional: a null MIME type drops the "data" file part and an empty
            // mediaKey drops "key". When both are missing an empty map is returned.
            String mimeType = type;
            if (mimeType != null) {
                params.put("data", new FileUpload(name, byteArray, mimeType));
            }

            int length = mediaKey.length();
            // Equivalent to length > 0, so "key" is sent only for a non-empty media key.
            if ((length > 0 ? 1 : 0) != 0) {
                params.put("key", mediaKey);
            }

            return params;
        }
    }

    /**
     * The body is decoded as UTF-8 whatever the response headers say. A status of 0 or 200 counts
     * as success, and any other status passes the server message to onFailure.
     */
    private static void onUploadResponse(MediaUploadCallback callback, NetworkResponse result) {
        Intrinsics.checkNotNullParameter(callback, "$callback");

        String json = new String(result.data, Charsets.UTF_8);

        // The body is parsed twice: first as the base model to read the status, then below as the
        // upload response for its data.
        CyratroBaseModel result2 = new Gson().fromJson(json, CyratroBaseModel.class);
        if (result2.getStatusCode() != 0 && result2.getStatusCode() != 200) {
            callback.onFailure(result2.getMessage());
        } else {
            ArticleUploadFileResponse response = new Gson().fromJson(json, ArticleUploadFileResponse.class);
            // With an accepted status but null data, neither onMediaUploaded nor onFailure is
            // called.
            if (response.getData() != null) {
                callback.onMediaUploaded(response.getData());
            }
        }
    }

    private static void onUploadError(MediaUploadCallback callback, VolleyError error) {
        Intrinsics.checkNotNullParameter(callback, "$callback");

        // Volley errors are reduced to their message, which can be null, for example when the
        // error carries no detail text.
        callback.onFailure(error.getMessage());
    }

    /**
     * The reply text is never parsed. Anything delivered to onSuccess becomes a bare onSuccess for
     * the UnlikeCallback.
     */
    public static final class SaveToCollectionCallback implements HttpSender.ResponseListener {
        final UnlikeCallback callback;

        SaveToCollectionCallback(UnlikeCallback callback) {
            this.callback = callback;
        }

        @Override // app.api.HttpSender.ResponseListener
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            callback.onSuccess();
        }

        @Override // app.api.HttpSender.ResponseListener
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override // app.api.HttpSender.ResponseListener
        public void onStart() {}
    }

    /**
     * This listener keeps the filter flag and the owning ArticleApiImpl so that onSuccess can decide
     * whether to cache, and can reach the context to do so.
     */
    public static final class CategoriesCallback implements HttpSender.ResponseListener {
        final boolean filter;
        final ArticleApiImpl articleApi2;
        final app.api3.CategoriesCallback callback;

        CategoriesCallback(boolean filter, ArticleApiImpl articleApi2, app.api3.CategoriesCallback callback) {
            this.filter = filter;
            this.articleApi2 = articleApi2;
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            ArticleCategoryResponse result = new Gson().fromJson(response, ArticleCategoryResponse.class);

            // An empty list still reaches the caller. For an unfiltered request it also overwrites
            // the cached categories with an empty list.
            if (result.getData().isEmpty()) {
                if (!filter) {
                    AppPreferences.INSTANCE.setArticleCategories(articleApi2.getContext(), new ArrayList<ArticleCategory>());
                }

                callback.onCategoriesLoaded(new ArrayList<ArticleCategory>());
            } else {
                ArrayList<ArticleCategory> categories = result.getData();

                // Every category is compared with every article filter by exact, case-sensitive
                // title match. A match copies the image resource, key and label; when several
                // filters share a title, the last match wins. Categories with no match keep what
                // the server sent.
                for (ArticleCategory i : categories) {
                    for (CyratroArticle j : CyratroConstants.instance.getArticleFilters()) {
                        if (j.getTitle().equals(i.getName())) {
                            i.setImageRes(j.getImageRes());
                            i.setMab_ugc_key(j.getCategory());
                            i.setLabel(j.getLabel());
                        }
                    }
                }

                // Only unfiltered results are cached, so a filtered request never replaces the
                // stored full category list.
                if (!filter) {
                    AppPreferences.INSTANCE.setArticleCategories(articleApi2.getContext(), categories);
                }

                callback.onCategoriesLoaded(categories);
            }
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    /**
     * Decodes the single-article reply for getRelatedArticles and forwards failures unchanged.
     */
    public static final class ArticleDetailCallback implements HttpSender.ResponseListener {
        final RelatedArticlesCallback callback;

        ArticleDetailCallback(RelatedArticlesCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            ArticleDetailResponse result = new Gson().fromJson(response, ArticleDetailResponse.class);

            // Null data is dropped without any callback: neither onRelatedArticlesLoaded nor
            // onFailure runs.
            if (result.getData() != null) {
                callback.onRelatedArticlesLoaded(result.getData());
            }
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    /**
     * Unwraps the nested list response for getArticlesByAuthor. It passes on the inner list and
     * the pagination token for the next page.
     */
    public static final class ArticleListCallback implements HttpSender.ResponseListener {
        final AuthorArticlesCallback callback;

        ArticleListCallback(AuthorArticlesCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            ArticleListResponse result = new Gson().fromJson(response, ArticleListResponse.class);

            // Both the wrapper and its inner list must be non-null. If either is missing, neither
            // onAuthorArticlesLoaded nor onFailure is called.
            if (result.getData() != null && result.getData().getData() != null) {
                callback.onAuthorArticlesLoaded(result.getData().getData(), result.getData().getPaginationToken());
            }
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    /**
     * Unwraps the list response for getArticleList in the same way as ArticleListCallback. A
     * missing wrapper or inner list likewise produces no callback at all.
     */
    public static final class PagedArticleListCallback implements HttpSender.ResponseListener {
        final app.api3.ArticleListCallback callback;

        PagedArticleListCallback(app.api3.ArticleListCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            ArticleListResponse result = new Gson().fromJson(response, ArticleListResponse.class);

            if (result.getData() != null && result.getData().getData() != null) {
                callback.onArticleListLoaded(result.getData().getData(), result.getData().getPaginationToken());
            }
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    public static final class DestinationsCallback implements HttpSender.ResponseListener {
        final app.api3.DestinationsCallback callback;

        DestinationsCallback(app.api3.DestinationsCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            DestinationResponse result = new Gson().fromJson(response, DestinationResponse.class);

            // Null data produces no callback. Otherwise only the destination result list is passed
            // on, never the wrapper.
            if (result.getData() != null) {
                DestinationData data = result.getData();

                if(data != null){
                    callback.onDestinationsLoaded(data.getResult());
                }
            }
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    public static final class CollectionsCallback implements HttpSender.ResponseListener {
        final ArticleCollectionCallback callback;

        CollectionsCallback(ArticleCollectionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            ArticleCollectionResponse result = new Gson().fromJson(response, ArticleCollectionResponse.class);

            // The whole parsed response is passed on even if its data is null, so the caller has
            // to check it.
            callback.onArticleCollectionLoaded(result);
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    public static final class DeleteArticleFromCollectionCallback implements HttpSender.ResponseListener {
        final ItemReportCallback callback;

        DeleteArticleFromCollectionCallback(ItemReportCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            callback.onSuccess();
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        /**
         * Forwards onStart too, so the caller also sees HttpSender's start notification.
         */
        @Override
        public void onStart() {
            callback.onStart();
        }
    }

    public static final class DeleteCollectionCallback implements HttpSender.ResponseListener {
        final ArticleDeleteCallback callback;

        DeleteCollectionCallback(ArticleDeleteCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            callback.onSuccess();
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        /**
         * Forwards onStart as well, matching DeleteArticleFromCollectionCallback.
         */
        @Override
        public void onStart() {
            callback.onStart();
        }
    }

    public static final class FlagArticleCallback implements HttpSender.ResponseListener {
        final CommentActionCallback callback;

        FlagArticleCallback(CommentActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            callback.onSuccess();
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        /**
         * Forwards onStart for the editComment flag request.
         */
        @Override
        public void onStart() {
            callback.onStart();
        }
    }

    /**
     * Used by deleteComment. Success carries no data from the reply and onStart is not forwarded.
     */
    public static final class ReportCommentCallback implements HttpSender.ResponseListener {
        final CommentActionCallback callback;

        ReportCommentCallback(CommentActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            callback.onSuccess();
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    /**
     * Used by reportComment. It reports only success or failure, with no start notification.
     */
    public static final class ReportCommentSuccessCallback implements HttpSender.ResponseListener {
        final CommentActionCallback callback;

        ReportCommentSuccessCallback(CommentActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            callback.onSuccess();
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    public static final class CollectionCreateCallback implements HttpSender.ResponseListener {
        final NameFetchCallback callback;

        CollectionCreateCallback(NameFetchCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            CreateArticleCollectionResponse result = new Gson().fromJson(response, CreateArticleCollectionResponse.class);

            if (result.getData() != null) {
                NameFetchCallback nameFetchCallback = callback;
                ArticleCollection data = result.getData();
                // data is already known to be non-null here. String.valueOf turns the id into
                // text, so a null id arrives as the string "null".
                nameFetchCallback.onNameFetched(String.valueOf(data != null ? data.getId() : null));
            }
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    public static final class SubmissionCallback implements HttpSender.ResponseListener {
        final ArticleSubmitCallback callback;

        SubmissionCallback(ArticleSubmitCallback callback) {
            this.callback = callback;
        }

        /**
         * Only status 200 counts as success here, unlike the upload handler, which also accepts 0.
         */
        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            ArticleSubmissionResponse result = new Gson().fromJson(response, ArticleSubmissionResponse.class);

            // Success needs both status 200 and non-null data. Otherwise the raw response text,
            // not a parsed message, is handed to onFailure.
            if (result.getStatusCode() == 200 && result.getData() != null) {
                callback.onArticleSubmitted(result.getData());
            } else {
                callback.onFailure(response);
            }
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    public static final class ShareCallback implements HttpSender.ResponseListener {
        final SharesCallback callback;

        ShareCallback(SharesCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            ShareParent result = new Gson().fromJson(response, ShareParent.class);
            callback.onSharesLoaded(result);
        }

        /**
         * Failures are dropped, so the SharesCallback hears only about replies that reach
         * onSuccess.
         */
        @Override
        public void onFailure(String message) {}

        @Override
        public void onStart() {}
    }

    public static final class FlagArticleSuccessCallback implements HttpSender.ResponseListener {
        final CommentActionCallback callback;

        FlagArticleSuccessCallback(CommentActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            callback.onSuccess();
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {
            callback.onStart();
        }
    }

    public static final class LikeCallback implements HttpSender.ResponseListener {
        final LikesCallback callback;

        LikeCallback(LikesCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            LikeParent result = new Gson().fromJson(response, LikeParent.class);
            callback.onLikesLoaded(result);
        }

        /**
         * Failures are dropped, so the LikesCallback is never told when the like request fails.
         */
        @Override
        public void onFailure(String message) {}

        @Override
        public void onStart() {}
    }

    public static final class CommentAddCallback implements HttpSender.ResponseListener {
        final CommentPostCallback callback;

        CommentAddCallback(CommentPostCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            CommentParent result = new Gson().fromJson(response, CommentParent.class);

            // The parsed CommentParent is passed on as is, with no check of status or data.
            callback.onCommentPosted(result);
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }

    public static final class CommentsCallback implements HttpSender.ResponseListener {
        final app.api3.CommentsCallback callback;

        CommentsCallback(app.api3.CommentsCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            CommentParent result = new Gson().fromJson(response, CommentParent.class);
            // The parsed comment page is handed over without any status or null check, so the
            // caller must inspect it.
            callback.onCommentsLoaded(result);
        }

        @Override
        public void onFailure(String message) {
            callback.onFailure(message);
        }

        @Override
        public void onStart() {}
    }
}
