/*
 * Hands the reply to FillableReviewListener as an unparsed string and transport failures to its
 * onFailure. The start event is ignored, and no parsing happens here, so the listener must decode
 * the body itself.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import app.api.HttpSender;

public final class FillableProductReviewCallback implements HttpSender.ResponseListener {

    final FillableReviewListener listener;

    FillableProductReviewCallback(@NonNull FillableReviewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(@NonNull String response) {
        listener.onFillableReviewResponse(response);
    }

    @Override
    public void onFailure(String cause) {
        listener.onFailure(cause);
    }

    @Override
    public void onStart() {}
}
