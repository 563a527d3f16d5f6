/*
 * Forwards article, comment, media, report and like/share requests to an ArticleRepository, and
 * sends flag-list requests for three article content types to a UserProfileApiHelper. Each method
 * checks its required object arguments with Intrinsics, which throws with the name of the first
 * null one. It then makes at most one delegated call and returns, so results arrive only through
 * the passed callback. The class holds just the two helpers set in the constructor and no state
 * between calls, so calls may come in any order. Public method names do not always match the
 * repository method reached, so the comments below name each target call.
 */
package app.plan;

import android.net.Uri;

import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.Comment;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;

import app.api3.ArticleListCallback;
import app.api3.ArticleCollectionCallback;
import app.api3.ArticleDeleteCallback;
import app.api3.ArticleRepository;
import app.api3.ArticleSubmitCallback;
import app.api3.AuthorArticlesCallback;
import app.api3.CategoriesCallback;
import app.api3.CommentActionCallback;
import app.api3.CommentPostCallback;
import app.api3.CommentsCallback;
import app.api3.DestinationsCallback;
import app.api3.ItemReportCallback;
import app.api3.LikesCallback;
import app.api3.MediaUploadCallback;
import app.api3.NameFetchCallback;
import app.api3.RelatedArticlesCallback;
import app.api3.SharesCallback;
import app.api3.UnlikeCallback;

import app.profile.api.FlagListCallback;
import app.profile.api.UserProfileApiHelper;

import app.util.CyratroConstants;

import kotlin.jvm.internal.Intrinsics;

public class ArticleService {
    /**
     * Required; every method except the three flag-list ones delegates here.
     */
    private final ArticleRepository articleApi;
    /**
     * Not checked in the constructor, so it may be null; getArticleRss, getArticleUgc and
     * getArticleComments then make no call and never invoke their callback.
     */
    private final UserProfileApiHelper userApi;

    /**
     * Only articleApiHelper is checked; userApiHelper is stored as given, including null.
     */
    public ArticleService(ArticleRepository articleApiHelper, UserProfileApiHelper userApiHelper) {
        Intrinsics.checkNotNullParameter(articleApiHelper, "articleApiHelper");
        this.articleApi = articleApiHelper;
        this.userApi = userApiHelper;
    }
    public final void getArticleByName(String name, NameFetchCallback callback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The name is passed unchanged to fetchByName, which reports through a NameFetchCallback.
        articleApi.fetchByName(name, callback);
    }
    public final void addComment(String articleId, String articleType, Comment comment, CommentPostCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // All four arguments are required and reach postComment in the same order.
        articleApi.postComment(articleId, articleType, comment, callback);
    }

    public final void deleteComment(String articleId, String commentId, CommentActionCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        articleApi.deleteComment(articleId, commentId, callback);
    }

    public final void reportComment(String id, String articleId, String articleType, CommentActionCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Reaches the repository's editComment with the comment id, article id and article type;
        // unlike flagComment, no ReportListItem is passed.
        articleApi.editComment(id, articleId, articleType, callback);
    }
    public final void getArticleById(String id, ArticleDeleteCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The call made is the repository's deleteArticle with this id, and the callback type is
        // ArticleDeleteCallback.
        articleApi.deleteArticle(id, callback);
    }
    public final void fetchItem(String type, String itemId, ItemReportCallback callback) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Reaches the repository's reportItem with type first and item id second, matching this
        // method's parameter order.
        articleApi.reportItem(type, itemId, callback);
    }

    /**
     * Only the callback is required; page may be null when it reaches getCategories.
     */
    public final void updateStatus(String page, boolean useCache, CategoriesCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // page and useCache pass through unchanged to getCategories; this method does not read
        // either one.
        articleApi.getCategories(page, useCache, callback);
    }

    public final void listArticles(String paginationToken, String limit, ArticleCollectionCallback callback) {
        Intrinsics.checkNotNullParameter(paginationToken, "paginationToken");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The token and limit are strings that are required non-null but are not parsed or
        // range-checked here.
        articleApi.getArticles(paginationToken, limit, callback);
    }

    public final void getTopics(DestinationsCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Reaches getDestinations; the callback is the only argument.
        articleApi.getDestinations(callback);
    }

    public final void fetchRelated(String articleId, String source, int count, RelatedArticlesCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // count is a primitive and is not checked, so zero or negative values reach
        // getRelatedArticles as given.
        articleApi.getRelatedArticles(articleId, source, count, callback);
    }

    /**
     * searchTerm is the one object argument left unchecked, so it may reach the repository as
     * null. from, to and offset are primitives passed unchanged, with no check that from is at
     * most to.
     */
    public final void searchArticles(String authorId, long from, long to, String categorie, String limit, String order, String paginationToken, String sort, int offset, String tags, String sources, String searchTerm, AuthorArticlesCallback callback) {
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(categorie, "categorie");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(paginationToken, "paginationToken");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The arguments keep this method's parameter order exactly, so adding or reordering a
        // parameter means changing both signatures together.
        articleApi.getArticlesByAuthor(authorId, from, to, categorie, limit, order, paginationToken, sort, offset, tags, sources, searchTerm, callback);
    }

    public final void listItems(String id, String type, String paginationToken, String limit, ArticleListCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(paginationToken, "paginationToken");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // id, type, token and limit reach getArticleList in the same order they arrive.
        articleApi.getArticleList(id, type,paginationToken, limit, callback);
    }
    public final void getArticleRss(PassengerObject passengerObject, FlagListCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserProfileApiHelper userProfileApiHelper = this.userApi;
        // With a null userApi nothing is sent and the callback is never called.
        if (userProfileApiHelper != null) {
            // The Article_Rss constant's value chooses which content type's flag list is
            // requested.
            userProfileApiHelper.fetchFlagList(passengerObject, CyratroConstants.ReportContentType.Article_Rss.getValue(), callback);
        }
    }
    /**
     * Follows the same pattern as getArticleRss, but requests the Article_Ugc flag list.
     */
    public final void getArticleUgc(PassengerObject passengerObject, FlagListCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserProfileApiHelper userProfileApiHelper = this.userApi;
       if (userProfileApiHelper != null) {
            userProfileApiHelper.fetchFlagList(passengerObject, CyratroConstants.ReportContentType.Article_Ugc.getValue(), callback);
       }
    }

    /**
     * Follows the same pattern as getArticleRss, but requests the Article_Comment flag list.
     */
    public final void getArticleComments(PassengerObject passengerObject, FlagListCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(callback, "callback");
       UserProfileApiHelper userProfileApiHelper = this.userApi;
        if (userProfileApiHelper != null) {
            userProfileApiHelper.fetchFlagList(passengerObject, CyratroConstants.ReportContentType.Article_Comment.getValue(), callback);
        }
    }
    public final void submitArticle(ArticleSubmission articleSubmission, ArticleSubmitCallback articleSubmissionCallback) {
        Intrinsics.checkNotNullParameter(articleSubmission, "articleSubmission");
        Intrinsics.checkNotNullParameter(articleSubmissionCallback, "articleSubmissionCallback");
        // The submission object is passed as is; nothing here validates its fields.
        articleApi.submitArticle(articleSubmission, articleSubmissionCallback);
    }

    public final void reportItem(PassengerObject passengerObject, ReportListItem reportListItem, String articleType, String articleId, String id, CommentActionCallback callback) {
        Intrinsics.checkNotNullParameter(passengerObject, "passengerObject");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Forwards all six arguments to submitPassengerReport, so the passenger, the chosen
        // ReportListItem and the article type, article id and item id must all be non-null.
        articleApi.submitPassengerReport(passengerObject, reportListItem, articleType, articleId, id, callback);
    }

    public final void flagComment(String articleId, String commentId, ReportListItem reportListItem, CommentActionCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(reportListItem, "reportListItem");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Reaches the repository's reportComment, carrying the chosen ReportListItem with the
        // article and comment ids.
        articleApi.reportComment(articleId, commentId, reportListItem, callback);
    }
    public final void getArticleDetail(String articleType, String articleId, LikesCallback callback) {
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The call made is getLikes with the article type and id; the result arrives as a
        // LikesCallback.
        articleApi.getLikes(articleType, articleId, callback);
    }

    public final void getArticleLinks(String articleType, String articleId ,SharesCallback callback) {
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The call made is getShares with the article type and id.
        articleApi.getShares(articleType, articleId, callback);
    }

    public final void uploadMedia(String mediaKey, Uri uri, byte[] byteArray, MediaUploadCallback callback) {
        Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The Uri and byte array are both required and passed together; nothing here checks that
        // they match or that the array is non-empty.
        articleApi.uploadMedia(mediaKey, uri, byteArray, callback);
    }

    /**
     * content is not checked and may reach the repository as null.
     */
    public final void updateArticle(String articleId, String articleType, String content, CommentsCallback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleType, "articleType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The call made is getComments, and its result arrives through a CommentsCallback.
        articleApi.getComments(articleId, articleType,content,callback);
    }

    public final void deleteItem(String id, String itemType, String itemId, UnlikeCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Reaches unlikeItem with id, item type and item id in that order.
        articleApi.unlikeItem(id, itemType, itemId, callback);
    }
}
