/*
 * Implements LiveChatReplyListener. A non-null response to onLiveChatReplyResponse triggers action
 * without its text being read. A failure message is ignored.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.LiveChatReplyListener;

public final class CartAckListenerThree implements LiveChatReplyListener {
    /**
     * Must be set, because it is called without a null test.
     */
    final Function0<Unit> action;

    CartAckListenerThree(Function0<Unit> actionCallback) {
        this.action = actionCallback;
    }
    @Override
    public void onFailure(String message) {
    }
        @Override
        public void onLiveChatReplyResponse(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "response");
            this.action.invoke();
        }
}
