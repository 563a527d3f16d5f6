/*
 * Implements BooleanResultListener so that any result runs action and any failure sends text to
 * failureCallback.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.magento.api.BooleanResultListener;

public final class CartBooleanListener implements BooleanResultListener {
    final Function0<Unit> action;
    final Function1<String, Unit> failureCallback;

    CartBooleanListener(Function0<Unit> actionCallback, Function1<? super String, Unit> failureCallback) {
        this.action = actionCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null message is replaced by "" before failureCallback is called.
        this.failureCallback.invoke(message == null ? "" : message);
    }
        @Override
        public void onResult(boolean result) {
            this.action.invoke();
        }
}
