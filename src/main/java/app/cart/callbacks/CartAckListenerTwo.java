/*
 * Implements ContactErrorListener so that a non-null response to onError runs action. The text of
 * that response is never read, and onFailure leaves its message unused.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.ContactErrorListener;

public final class CartAckListenerTwo implements ContactErrorListener {
    /**
     * Invoked without a null check, so the constructor must receive a real function.
     */
    final Function0<Unit> action;

    CartAckListenerTwo(Function0<Unit> actionCallback) {
        this.action = actionCallback;
    }
    @Override
    public void onFailure(String message) {
    }
        @Override
        public void onError(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "response");
            this.action.invoke();
        }
}
