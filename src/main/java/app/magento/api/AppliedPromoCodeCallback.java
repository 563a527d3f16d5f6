/*
 * Receives the outcome of the request sent by AppliedPromoCodeRequest and relays it to one
 * LoginErrorListener. onStart does nothing, so the listener hears only of completion.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the applied-promo-code body unparsed to onError. Failure messages go to onFailure
 * unchanged.
 */
public final class AppliedPromoCodeCallback implements HttpSender.ResponseListener {
    final LoginErrorListener listener;

    AppliedPromoCodeCallback(LoginErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // Throws at once if the sender passes a null body, before the listener is reached.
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
