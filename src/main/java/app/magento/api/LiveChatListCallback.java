/*
 * Receives the outcome of the live chat list request sent by LiveChatListRequest and hands it to a
 * LiveChatReplyListener. onStart is ignored, so only completion reaches the listener.
 */
package app.magento.api;

import app.api.HttpSender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the live-chat list body unparsed to onLiveChatReplyResponse. Failure messages go to
 * onFailure.
 */
public final class LiveChatListCallback implements HttpSender.ResponseListener {
    final LiveChatReplyListener listener;

    LiveChatListCallback(LiveChatReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // A null body throws here before the listener is called.
        Intrinsics.checkNotNullParameter(response, "response");
        this.listener.onLiveChatReplyResponse(response);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }

    @Override
    public void onStart() {
    }
}
