/*
 * Relays an HttpSender outcome to one VendorErrorListener without parsing. A successful body goes
 * to onError and a failure message to onFailure, while onStart is ignored.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCallback implements HttpSender.ResponseListener {
    final VendorErrorListener listener;

    DelegatingCallback(VendorErrorListener listener) {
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
