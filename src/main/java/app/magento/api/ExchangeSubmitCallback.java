/*
 * Passes the exchange-submit reply on unparsed: the success body goes to onLiveChatReplyResponse,
 * failures to onFailure, and onStart does nothing.
 */
package app.magento.api;

import app.api.HttpSender;

/**
 * Callback to retrieve exchange submit.
 */
public final class ExchangeSubmitCallback implements HttpSender.ResponseListener {

    final LiveChatReplyListener listener;

    ExchangeSubmitCallback(LiveChatReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        listener.onLiveChatReplyResponse(response);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
