/*
 * Forwards the countries reply to a FeedbackErrorListener: the raw success body goes to onError
 * without parsing, and failures go to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;

/**
 * Callback for the country search result.
 */
public final class CountriesCallback implements HttpSender.ResponseListener {

    final FeedbackErrorListener listener;

    CountriesCallback(FeedbackErrorListener listener) {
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
