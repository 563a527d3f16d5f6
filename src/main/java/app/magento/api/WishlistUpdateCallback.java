package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class WishlistUpdateCallback implements HttpSender.ResponseListener {
    final FlagListener listener;

    WishlistUpdateCallback(FlagListener listener) {
        this.listener = listener;
    }

    /**
     * The body is ignored. Any success is reported as true, and failures go to onFailure with the
     * sender's message.
     */
    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onResult(true);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
