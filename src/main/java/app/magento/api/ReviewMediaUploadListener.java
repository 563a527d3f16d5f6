/*
 * Receives the parsed ReviewMediaFileUploadResponse after a review media upload; failures come
 * through BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;
import com.mh.cyratro.android.data.model.ReviewMediaFileUploadResponse;

public interface ReviewMediaUploadListener extends BaseCallback {

    void onReviewMediaUploaded(@NonNull ReviewMediaFileUploadResponse response);
}
