/*
 * Receives the ArticleUploadFile that uploadMedia produces on success.
 */
package app.api3;

import com.mh.cyratro.android.data.model.ArticleUploadFile;

import callbacks.BaseCallback;

public interface MediaUploadCallback extends BaseCallback {
    void onMediaUploaded(ArticleUploadFile response);
}
