/*
 * Passes the reply to an exchange-comment post on to a LiveChatReplyListener: the raw success body
 * goes to onLiveChatReplyResponse, failures to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;

/**
 * Callback for the exchange commenting.
 */
public final class ExchangeCommentCallback implements HttpSender.ResponseListener {

    final LiveChatReplyListener listener;

    ExchangeCommentCallback(LiveChatReplyListener listener){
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
