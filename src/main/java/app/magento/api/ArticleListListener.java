/*
 * Receives an already-parsed ArticleListResponse; BaseCallback, which this extends, carries the
 * failure path.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.ArticleListResponse;

public interface ArticleListListener extends BaseCallback {

    void onArticleList(@NonNull ArticleListResponse response);
}
