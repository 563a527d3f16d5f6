/*
 * Forwards the coupon-apply reply to a LoginErrorListener: the success body goes to onError
 * unparsed, failures go to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;

/**
 *  Callback to apply a coupon on the server.
 */
public final class PromoCouponCallback implements HttpSender.ResponseListener {

    final LoginErrorListener listener;

    PromoCouponCallback(LoginErrorListener listener) {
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
