package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Relays the raw body to onError. Failures are dropped, so the listener only ever hears of
 * successes.
 */
public final class SilentForwardCallback implements HttpSender.ResponseListener {
    final StoreErrorListener listener;

    SilentForwardCallback(StoreErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onError(response);
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onStart() {
    }
}
