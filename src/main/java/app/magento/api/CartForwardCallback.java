package app.magento.api;

import app.api.HttpSender;

/**
 *  Callback that passes the server response on to a live chat reply listener.
 */
public final class CartForwardCallback implements HttpSender.ResponseListener {

    final LiveChatReplyListener listener;

    CartForwardCallback(LiveChatReplyListener listener) {
        this.listener = listener;
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        // The raw response is forwarded unparsed to the live chat reply listener, as the exchange
        // callbacks do.
        listener.onLiveChatReplyResponse(response);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
