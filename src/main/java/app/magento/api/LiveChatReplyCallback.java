package app.magento.api;

import androidx.annotation.NonNull;
import app.api.HttpSender;

/**
 * The response string reaches the listener unparsed, and transport failures go to onFailure.
 */
public final class LiveChatReplyCallback implements HttpSender.ResponseListener {

    final LiveChatReplyListener listener;

    LiveChatReplyCallback(@NonNull LiveChatReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(@NonNull String response) {
        listener.onLiveChatReplyResponse(response);
    }

    @Override
    public void onFailure(String cause) {
        listener.onFailure(cause);
    }

    @Override
    public void onStart() {}
}
