/*
 * Receives the ArticleCategory list from getCategories; failures come through onError.
 */
package app.api3;

import com.mh.cyratro.android.data.model.ArticleCategory;

import java.util.List;

import callbacks.BaseCallback;

public interface CategoriesCallback extends BaseCallback {
    void onCategoriesLoaded(List<ArticleCategory> list);
}
