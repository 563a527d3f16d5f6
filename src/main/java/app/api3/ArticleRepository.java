/*
 * Wraps an ArticleApi and forwards each call to it with the same arguments. It adds no caching,
 * threading, validation or result mapping. Results therefore reach callers only through the
 * callback they pass, on whatever thread and timing the ArticleApi implementation uses. The one
 * difference is getCategories, whose useCache and callback parameters swap places on the way
 * through.
 */
package app.api3;

import android.net.Uri;

import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.Comment;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;

public final class ArticleRepository {
    /**
     * Set once in the constructor and never replaced. A null value is not rejected here and only
     * fails with a NullPointerException on the first forwarded call.
     */
    private final ArticleApi apiService;

    public ArticleRepository(ArticleApi apiService) {
        this.apiService = apiService;
    }

    public final void fetchByName(String name, NameFetchCallback callback) {
        this.apiService.fetchByName(name, callback);
    }

    public final void postComment(String articleId, String articleType, Comment comment, CommentPostCallback callback) {
        this.apiService.postComment(articleId, articleType, comment, callback);
    }

    public final void deleteComment(String articleId, String commentId, CommentActionCallback callback) {
        this.apiService.deleteComment(articleId, commentId, callback);
    }

    public final void editComment(String id, String articleId, String articleType, CommentActionCallback callback) {
        this.apiService.editComment(id, articleId, articleType, callback);
    }

    public final void deleteArticle(String id, ArticleDeleteCallback callback) {
        this.apiService.deleteArticle(id, callback);
    }

    public final void reportItem(String type, String itemId, ItemReportCallback callback) {
        this.apiService.reportItem(type, itemId, callback);
    }

    /**
     * limit travels as a String here, whereas getRelatedArticles takes an int limit; no parsing or
     * range check happens in between.
     */
    public final void getArticles(String paginationToken, String limit, ArticleCollectionCallback callback) {
        this.apiService.getArticles(paginationToken, limit, callback);
    }

    public final void getDestinations(DestinationsCallback callback) {
        this.apiService.getDestinations(callback);
    }

    public final void getRelatedArticles(String articleId, String source, int limit, RelatedArticlesCallback callback) {
        this.apiService.getRelatedArticles(articleId, source, limit, callback);
    }

    /**
     * Thirteen arguments pass through by position and nine of them are Strings, so swapping, say,
     * order and sort still compiles. dateStart and dateEnd are longs and count is an int.
     */
    public final void getArticlesByAuthor(String authorId, long dateStart, long dateEnd, String categorie, String limit, String order, String paginationToken, String sort, int count, String tags, String sources, String accessToken, AuthorArticlesCallback callback) {
        this.apiService.getArticlesByAuthor(authorId, dateStart, dateEnd, categorie, limit, order, paginationToken, sort, count, tags, sources, accessToken, callback);
    }

    public final void getArticleList(String id, String type, String paginationToken, String limit, ArticleListCallback callback) {
        this.apiService.getArticleList(id, type, paginationToken, limit, callback);
    }

    /**
     * Takes useCache before the callback, while ArticleApi.getCategories expects the callback
     * second and useCache last. The line below reorders them, so getCategories("2", true, cb)
     * reaches the API as getCategories("2", cb, true).
     */
    public final void getCategories(String page, boolean useCache, CategoriesCallback callback) {
        this.apiService.getCategories(page, callback, useCache);
    }

    /**
     * The local name differs, but it is the same ArticleSubmitCallback instance that is handed to
     * the API.
     */
    public final void submitArticle(ArticleSubmission articleSubmission, ArticleSubmitCallback articleSubmissionCallback) {
        this.apiService.submitArticle(articleSubmission, articleSubmissionCallback);
    }

    /**
     * The argument order is kept exactly: passenger object, report item, then articleType,
     * articleId and id.
     */
    public final void submitPassengerReport(PassengerObject passengerObject, ReportListItem reportListItem, String articleType, String articleId, String id, CommentActionCallback callback) {
        this.apiService.submitPassengerReport(passengerObject, reportListItem, articleType, articleId, id, callback);
    }

    public final void reportComment(String articleId, String commentId, ReportListItem reportListItem, CommentActionCallback callback) {
        this.apiService.reportComment(articleId, commentId, reportListItem, callback);
    }

    public final void getLikes(String articleType, String articleId, LikesCallback callback) {
        this.apiService.getLikes(articleType, articleId, callback);
    }

    public final void getShares(String articleType, String articleId, SharesCallback callback) {
        this.apiService.getShares(articleType, articleId, callback);
    }

    /**
     * The Uri and the byte array are forwarded together; this layer neither chooses between them
     * nor checks either for null.
     */
    public final void uploadMedia(String mediaKey, Uri uri, byte[] byteArray, MediaUploadCallback callback) {
        this.apiService.uploadMedia(mediaKey, uri, byteArray, callback);
    }

    public final void getComments(String articleId, String articleType, String category, CommentsCallback callback) {
        this.apiService.getComments(articleId, articleType, category, callback);
    }

    public final void unlikeItem(String id, String type, String itemId, UnlikeCallback callback) {
        this.apiService.unlikeItem(id, type, itemId, callback);
    }
}
