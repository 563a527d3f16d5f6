/*
 * Adapts HttpSender results for a CategoryErrorListener. The raw body of a successful response is
 * handed unparsed to onError, and failures go to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryErrorCallback implements HttpSender.ResponseListener {
    final CategoryErrorListener listener;

    CategoryErrorCallback(final CategoryErrorListener listener) {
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
