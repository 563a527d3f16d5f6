/*
 * Treats any live chat reply as plain completion: the reply text is checked for null and then
 * discarded before the no-argument success callback runs. Failures go to the error callback, with
 * null mapped to "".
 */
package app.cart.callbacks;

import app.magento.api.LiveChatReplyListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Handler for void (empty) response callbacks.
 */
public final class VoidResponseHandler implements LiveChatReplyListener {
    final Function0<Unit> onSuccess;
    final Function1<String, Unit> onError;

    VoidResponseHandler(Function0<Unit> onSuccess,
                                Function1<? super String, Unit> onError) {
        this.onSuccess = onSuccess;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public void onLiveChatReplyResponse(String response) {
        // A null reply throws here instead of counting as success.
        Intrinsics.checkNotNullParameter(response, "response");
        this.onSuccess.invoke();
    }

    @Override
    public void onFailure(String error) {
        this.onError.invoke(!(error == null) ? error : "");
    }
}
