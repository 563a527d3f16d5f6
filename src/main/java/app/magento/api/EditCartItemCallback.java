/*
 * Adapts HttpSender responses for the cart-edit request onto a CheckoutErrorListener, holding no
 * state beyond that listener.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import app.api.HttpSender;

/**
 * Success bodies go unparsed to onError, and transport failures go to onFailure.
 */
public final class EditCartItemCallback implements HttpSender.ResponseListener {

    final CheckoutErrorListener listener;

    EditCartItemCallback(@NonNull CheckoutErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(@NonNull String response) {
        listener.onError(response);
    }

    @Override
    public void onFailure(String cause) {
        listener.onFailure(cause);
    }

    /**
     * Start notifications are dropped, so nothing reaches the listener before the reply arrives.
     */
    @Override
    public void onStart() {}
}
