/*
 * Receives a list of article entries together with a separate lastPostUrl string.
 */
package app.api3;

import com.mh.cyratro.android.data.model.ArticleListV2Data;

import java.util.ArrayList;

import callbacks.BaseCallback;

public interface ArticleListCallback extends BaseCallback {
    void onArticleListLoaded(ArrayList<ArticleListV2Data> articles, String lastPostUrl);
}
