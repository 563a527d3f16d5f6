/*
 * Relays only successful bodies, unparsed, to a BannerErrorListener's onError. onFailure and
 * onStart are empty, so a failed call leaves the listener without any callback.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardSuccessCallback implements HttpSender.ResponseListener {
    final BannerErrorListener listener;

    ForwardSuccessCallback(BannerErrorListener listener) {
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
