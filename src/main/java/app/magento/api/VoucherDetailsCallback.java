/*
 * Routes voucher details responses to a ReturnErrorListener. The successful body is passed
 * unparsed to onError, and failures go to onFailure unchanged.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherDetailsCallback implements HttpSender.ResponseListener {
    final ReturnErrorListener listener;

    VoucherDetailsCallback(final ReturnErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        // Throws before the listener runs if response is null.
        Intrinsics.checkNotNullParameter(response, "response");
        listener.onError(response);
    }

    @Override
    public void onFailure(final String message) {
        listener.onFailure(message);
    }

    @Override
    public void onStart() {}
}
