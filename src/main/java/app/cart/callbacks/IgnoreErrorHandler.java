/*
 * LiveChatReplyListener that runs its callback on any reply, ignoring the reply text, and drops
 * failures entirely, so the caller hears nothing when the request fails.
 */
package app.cart.callbacks;

import app.magento.api.LiveChatReplyListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler that silently ignores errors (empty onFailure).
 */
public final class IgnoreErrorHandler implements LiveChatReplyListener {
    final Function0<Unit> onSuccess;

    IgnoreErrorHandler(Function0<Unit> onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onLiveChatReplyResponse(String response) {
        // A null reply throws before the callback runs.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke();
    }

    @Override
    public void onFailure(String error) {
        // Silently ignore error
    }
}
