/*
 * Implements LoginErrorListener. onError runs action once response passes the non-null check, and
 * onFailure forwards a message to failureCallback when that callback is present.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.LoginErrorListener;

public final class CartCompletionListener implements LoginErrorListener {
    final Function0<Unit> action;
    /**
     * May be null, because onFailure tests it before use. action has no such test and must be set.
     */
    final Function1<String, Unit> failureCallback;

    CartCompletionListener(Function0<Unit> actionCallback, Function1<? super String, Unit> failureCallback) {
        this.action = actionCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null message (no answer from the server) reaches failureCallback as ""; a null
        // failureCallback skips the failure path entirely.
        Function1<String, Unit> callback = this.failureCallback;
        if (callback != null) {
            callback.invoke(message == null ? "" : message);
        }
    }
        @Override
        public void onError(String response) {
            // Throws if response is null, so action is never run without a response.
            Intrinsics.checkNotNullParameter((Object)response, "response");
            this.action.invoke();
        }
}
