/*
 * Forwards the viewed-product reply to a ProductErrorListener: the success body goes to onError
 * without parsing, and failures go to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;

/**
 *  Callback to retrieve viewed product.
 */
public final class ViewedProductCallback implements HttpSender.ResponseListener {

    final ProductErrorListener listener;

    ViewedProductCallback(ProductErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        listener.onError(response);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
