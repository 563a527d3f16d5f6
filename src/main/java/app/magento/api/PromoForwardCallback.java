package app.magento.api;

import app.api.HttpSender;

/**
 *  Callback that passes the server response on to a feedback error listener.
 */
public final class PromoForwardCallback implements HttpSender.ResponseListener{

    /**
     * Receives both outcomes as raw strings. It is used without a null check, so it must be
     * non-null.
     */
    final FeedbackErrorListener listener;

    PromoForwardCallback(FeedbackErrorListener listener) {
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
