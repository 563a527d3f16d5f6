/*
 * Implements ReorderErrorListener. onError runs action once a non-null response arrives, and
 * onFailure passes its message to failureCallback.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.ReorderErrorListener;

public final class CartUpdateListener implements ReorderErrorListener {
    /**
     * Invoked without a null check, so it must be set.
     */
    final Function0<Unit> action;
    final Function1<String, Unit> failureCallback;

    CartUpdateListener(Function0<Unit> actionCallback, Function1<? super String, Unit> failureCallback) {
        this.action = actionCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null message is replaced with "", so the callback always gets a String.
        this.failureCallback.invoke(message == null ? "" : message);
    }
        @Override
        public void onError(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "response");
            this.action.invoke();
        }
}
