/*
 * Adapts HttpSender results for a NewsletterErrorListener. The raw body of a successful response
 * goes unparsed to onError, and failures go to onFailure unchanged.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class NewsletterErrorCallback implements HttpSender.ResponseListener {
    final NewsletterErrorListener listener;

    NewsletterErrorCallback(final NewsletterErrorListener listener) {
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
