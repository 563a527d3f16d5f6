/*
 * Declares the asynchronous operations for articles, comments, likes, shares, reports, categories,
 * destinations, submissions and media upload. Every method returns void, so results can only come
 * back through the callback argument. Each callback type is a BaseCallback subtype with one typed
 * success method, and failures arrive through the inherited onError. ArticleRepository forwards
 * its calls to an implementation of this interface.
 */
package app.api3;

import android.net.Uri;

import com.mh.cyratro.android.data.model.ArticleSubmission;
import com.mh.cyratro.android.data.model.Comment;
import com.mh.cyratro.android.data.model.PassengerObject;
import com.mh.mobileapp.cyratro.data.model.ReportListItem;

public interface ArticleApi {
    void fetchByName(String name, NameFetchCallback callback);

    void postComment(String articleId, String articleType, Comment comment, CommentPostCallback callback);

    void deleteComment(String articleId, String commentId, CommentActionCallback callback);

    void editComment(String id, String articleId, String articleType, CommentActionCallback callback);

    void deleteArticle(String id, ArticleDeleteCallback callback);

    void reportItem(String type, String itemId, ItemReportCallback callback);

    void getArticles(String paginationToken, String limit, ArticleCollectionCallback callback);

    void getDestinations(DestinationsCallback callback);

    /**
     * Here limit is an int, while getArticles, getArticlesByAuthor and getArticleList take their
     * limit as a String.
     */
    void getRelatedArticles(String articleId, String source, int limit, RelatedArticlesCallback callback);

    void getArticlesByAuthor(String authorId, long dateStart, long dateEnd, String categorie, String limit, String order, String paginationToken, String sort, int count, String tags, String sources, String accessToken, AuthorArticlesCallback callback);

    void getArticleList(String id, String type, String paginationToken, String limit, ArticleListCallback callback);

    /**
     * The callback comes before useCache, the reverse of the order in
     * ArticleRepository.getCategories.
     */
    void getCategories(String page, CategoriesCallback callback, boolean useCache);

    void submitArticle(ArticleSubmission articleSubmission, ArticleSubmitCallback callback);

    void submitPassengerReport(PassengerObject passengerObject, ReportListItem reportListItem, String articleType, String articleId, String id, CommentActionCallback callback);

    void reportComment(String articleId, String commentId, ReportListItem reportListItem, CommentActionCallback callback);

    void getLikes(String articleType, String articleId, LikesCallback callback);

    void getShares(String articleType, String articleId, SharesCallback callback);

    void uploadMedia(String mediaKey, Uri uri, byte[] byteArray, MediaUploadCallback callback);

    void getComments(String articleId, String articleType, String category, CommentsCallback callback);

    void unlikeItem(String id, String type, String itemId, UnlikeCallback callback);
}
