/*
 * Relays the cancel-return reply to a ProfileErrorListener: a success body goes to onError
 * unparsed, a failure to onFailure, and onStart does nothing.
 */
package app.magento.api;

import app.api.HttpSender;

/**
 * This is the return cancel callback.
 */
public final class CancelReturnCallback implements HttpSender.ResponseListener {

    final ProfileErrorListener listener;

    CancelReturnCallback(ProfileErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(String response) {
        listener.onError(response);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
