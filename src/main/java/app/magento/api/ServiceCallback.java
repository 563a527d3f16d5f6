package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the raw body to onError and the failure message to onFailure. Nothing is parsed here.
 */
public final class ServiceCallback implements HttpSender.ResponseListener {
    final ReviewVoteErrorListener listener;

    ServiceCallback(ReviewVoteErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onError(response);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
