/*
 * Receives getArticlesByAuthor results as a list plus a separate authorName string.
 */
package app.api3;

import com.mh.cyratro.android.data.model.ArticleListV2Data;

import java.util.ArrayList;

import callbacks.BaseCallback;

public interface AuthorArticlesCallback extends BaseCallback {
    void onAuthorArticlesLoaded(ArrayList<ArticleListV2Data> articles, String authorName);
}
