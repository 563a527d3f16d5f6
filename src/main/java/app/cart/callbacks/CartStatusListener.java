/*
 * Implements ToggleListener. onResult runs action for either boolean value, onFailure forwards
 * text to failureCallback, and onReset has no effect.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.magento.api.ToggleListener;

public final class CartStatusListener implements ToggleListener {
    final Function0<Unit> action;
    final Function1<String, Unit> failureCallback;

    CartStatusListener(Function0<Unit> actionCallback, Function1<? super String, Unit> failureCallback) {
        this.action = actionCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null failure message (no answer from the server) reaches failureCallback as "".
        this.failureCallback.invoke(message == null ? "" : message);
    }
        /**
         * Has an empty body, so a reset leaves action and failureCallback untouched.
         */
        public void onReset() {
        }

        @Override
        public void onResult(boolean result) {
            // result is not read, so true and false lead to the same action.
            this.action.invoke();
        }
}
