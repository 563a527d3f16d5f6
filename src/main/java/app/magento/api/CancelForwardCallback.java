package app.magento.api;

import app.api.HttpSender;

/**
 *  Callback that passes the server response on to a string value callback.
 */
public final class CancelForwardCallback implements HttpSender.ResponseListener {

    /**
     * Must be non-null. Both outcomes are passed to it as raw, unparsed strings.
     */
    final StringValueCallback listener;

    CancelForwardCallback(StringValueCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        listener.onValue(response);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
