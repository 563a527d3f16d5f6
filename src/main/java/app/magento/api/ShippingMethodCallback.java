/*
 * Relays the shipping-method-and-charges reply to a CheckoutListener as a raw string; failures go
 * to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;

/**
 * This is the callback for the shipping method and charges request.
 */
public final class ShippingMethodCallback implements HttpSender.ResponseListener {

    final CheckoutListener listener;

    ShippingMethodCallback(CheckoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(String response) {
        listener.onCheckoutResponse(response);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
