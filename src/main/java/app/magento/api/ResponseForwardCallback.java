package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the raw body to onError without parsing. Failure messages go to onFailure unchanged.
 */
public final class ResponseForwardCallback implements HttpSender.ResponseListener {
    final ReorderErrorListener listener;

    ResponseForwardCallback(ReorderErrorListener listener) {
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
