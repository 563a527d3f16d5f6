/*
 * Receives an ArticleSubmission back after submitArticle, the same model type that was sent.
 */
package app.api3;

import com.mh.cyratro.android.data.model.ArticleSubmission;

import callbacks.BaseCallback;

public interface ArticleSubmitCallback extends BaseCallback {
    void onArticleSubmitted(ArticleSubmission response);
}
