/*
 * Signals that deleteArticle finished; onSuccess carries no data.
 */
package app.api3;

import callbacks.BaseCallback;

public interface ArticleDeleteCallback extends BaseCallback {
    void onSuccess();
}
