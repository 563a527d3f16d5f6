package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Relays the raw body to onAddressResponse and the failure message to onFailure without parsing.
 */
public final class ResponseRelayCallback implements HttpSender.ResponseListener {
    final AddressListener listener;

    ResponseRelayCallback(AddressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onAddressResponse(response);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
