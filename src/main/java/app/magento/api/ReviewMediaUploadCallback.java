/*
 * Parses a successful upload response into ReviewMediaFileUploadResponse and passes it to a
 * ReviewMediaUploadListener. An empty body is reported as a failure instead.
 */
package app.magento.api;

import app.api.HttpSender;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.ReviewMediaFileUploadResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewMediaUploadCallback implements HttpSender.ResponseListener {
    final ReviewMediaUploadListener listener;

    ReviewMediaUploadCallback(final ReviewMediaUploadListener reviewMediaUploadListener){
        this.listener = reviewMediaUploadListener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Malformed JSON throws out of onSuccess. An empty body yields null, which the check below
        // catches.
        ReviewMediaFileUploadResponse json = new Gson().fromJson(
                response,
                ReviewMediaFileUploadResponse.class
        );
        if (json != null) {
            listener.onReviewMediaUploaded(json);
            return;
        }
        // Reached only when the body parsed to null.
        listener.onFailure("response is empty");
    }

    @Override
    public void onFailure(final String message) {
        // Transport failures pass through unchanged, including a null message.
        listener.onFailure(message);
    }

    @Override
    public void onStart() {}
}
