/*
 * Reports a delete response to a CartFlagListener as a boolean, and forwards the start and failure
 * events to the same listener.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAddressCallback implements HttpSender.ResponseListener {
    final CartFlagListener listener;

    DeleteAddressCallback(final CartFlagListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // parseBoolean gives true only for the text true in any letter case. A body of 1, an empty
        // body or a JSON-quoted true all give false.
        listener.onCartFlag(Boolean.parseBoolean(response));
    }

    @Override
    public void onFailure(final String message) {
        listener.onFailure(message);
    }

    @Override
    public void onStart() {
        listener.onStart();
    }
}
