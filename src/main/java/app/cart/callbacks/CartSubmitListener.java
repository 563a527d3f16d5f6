/*
 * Implements ProfileUpdateListener. A non-null response to onProfileUpdateResponse runs action
 * without its text being read, and onFailure forwards its message to failureCallback.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.ProfileUpdateListener;

public final class CartSubmitListener implements ProfileUpdateListener {
    /**
     * Both functions are required, because neither method checks them for null before invoking.
     */
    final Function0<Unit> action;
    final Function1<String, Unit> failureCallback;

    CartSubmitListener(Function0<Unit> actionCallback, Function1<? super String, Unit> failureCallback) {
        this.action = actionCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null failure message (no answer from the server) reaches failureCallback as "".
        this.failureCallback.invoke(message == null ? "" : message);
    }
        @Override
        public void onProfileUpdateResponse(String response) {
            // Throws on a null response, so action never runs without one.
            Intrinsics.checkNotNullParameter((Object)response, "response");
            this.action.invoke();
        }
}
