/*
 * Relays the live-chat send reply to a LiveChatReplyListener without parsing it; onStart is a
 * no-op and failures go straight to onFailure.
 */
package app.magento.api;

import app.api.HttpSender;

/**
 * Callback for sending messages over the live chat room
 */
public final class LiveChatSendCallback implements HttpSender.ResponseListener {

    final LiveChatReplyListener listener;

    LiveChatSendCallback(LiveChatReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() { }

    @Override
    public void onSuccess(String response) {
        listener.onLiveChatReplyResponse(response);
    }

    @Override
    public void onFailure(String response) {
        listener.onFailure(response);
    }
}
