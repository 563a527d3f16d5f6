/*
 * Receives the ArticleCollectionResponse produced by getArticles; failures come through onError.
 */
package app.api3;

import com.mh.cyratro.android.data.model.ArticleCollectionResponse;

import callbacks.BaseCallback;

public interface ArticleCollectionCallback extends BaseCallback {
    void onArticleCollectionLoaded(ArticleCollectionResponse response);
}
