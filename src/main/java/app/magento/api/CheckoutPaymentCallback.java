/*
 * Routes checkout payment responses to an InvoiceErrorListener. A successful body reaches onError
 * as plain text with no parsing, and failures reach onFailure unchanged.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPaymentCallback implements HttpSender.ResponseListener {
    final InvoiceErrorListener listener;

    CheckoutPaymentCallback(final InvoiceErrorListener listener) {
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
