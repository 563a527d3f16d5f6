/*
 * Implements CheckoutErrorListener. A non-null response to onError runs action without its text
 * being read, and onFailure forwards its message to failureCallback.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.CheckoutErrorListener;

public final class CartActionCompletionListener implements CheckoutErrorListener {
    final Function0<Unit> action;
    final Function1<String, Unit> failureCallback;

    CartActionCompletionListener(Function0<Unit> actionCallback, Function1<? super String, Unit> failureCallback) {
        this.action = actionCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // Null becomes "", so failureCallback never receives null from here. An empty message from
        // the caller also arrives as "", so the two cases look the same downstream.
        this.failureCallback.invoke(message == null ? "" : message);
    }
        @Override
        public void onError(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "response");
            this.action.invoke();
        }
}
