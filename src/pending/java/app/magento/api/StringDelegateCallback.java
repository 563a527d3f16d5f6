package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Relays the raw body to onResponse and the sender's failure message to onError without inspecting
 * either.
 */
public final class StringDelegateCallback implements HttpSender.ResponseListener {
    final WebsiteErrorListener listener;

    StringDelegateCallback(WebsiteErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onResponse(response);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onError(message);
    }

    @Override
    public void onStart() {
    }
}
