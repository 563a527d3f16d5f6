package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Relays the raw body to onError and the sender's failure message to onFailure without inspecting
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
