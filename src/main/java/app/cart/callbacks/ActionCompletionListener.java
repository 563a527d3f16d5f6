/*
 * Adapts ReviewErrorListener to two Kotlin functions. onError runs a no-argument action, and
 * onFailure sends text to failureCallback. Nothing is returned, and the fields do not change after
 * construction.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.ReviewErrorListener;

public final class ActionCompletionListener implements ReviewErrorListener {
    final Function0<Unit> action;
    final Function1<String, Unit> failureCallback;

    ActionCompletionListener(Function0<Unit> actionCallback, Function1<? super String, Unit> failureCallback) {
        this.action = actionCallback;
        // The unchecked cast narrows the wildcard type so that invoke accepts a String. The stored
        // reference is the same object that was passed in.
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null failure message (no answer from the server) reaches failureCallback as "".
        this.failureCallback.invoke(message == null ? "" : message);
    }
        @Override
        public void onError(String response) {
            // Throws before action runs if response is null. The response text itself is never
            // read.
            Intrinsics.checkNotNullParameter((Object)response, "response");
            this.action.invoke();
        }
}
