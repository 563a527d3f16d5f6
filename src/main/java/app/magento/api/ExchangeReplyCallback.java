/*
 * Passes the raw body of a successful live chat reply response straight to onLiveChatReplyResponse
 * without parsing, and forwards failures to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeReplyCallback implements HttpSender.ResponseListener {
    final LiveChatReplyListener listener;

    ExchangeReplyCallback(final LiveChatReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        // Throws before the listener runs if response is null.
        Intrinsics.checkNotNullParameter(response, "response");
        listener.onLiveChatReplyResponse(response);
    }

    @Override
    public void onFailure(final String message) {
        listener.onFailure(message);
    }

    @Override
    public void onStart() {}
}
