/*
 * Receives getRelatedArticles results as one ArticleListV2Data object, not as a list.
 */
package app.api3;

import com.mh.cyratro.android.data.model.ArticleListV2Data;

import callbacks.BaseCallback;

public interface RelatedArticlesCallback extends BaseCallback {
    void onRelatedArticlesLoaded(ArticleListV2Data response);
}
