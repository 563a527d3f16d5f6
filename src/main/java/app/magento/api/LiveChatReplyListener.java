/*
 * Receives a live-chat reply result unparsed from LiveChatReplyCallback; failures come through
 * BaseCallback.
 */
package app.magento.api;

import androidx.annotation.NonNull;
import callbacks.BaseCallback;

public interface LiveChatReplyListener extends BaseCallback {
    void onLiveChatReplyResponse(@NonNull String result);
}
