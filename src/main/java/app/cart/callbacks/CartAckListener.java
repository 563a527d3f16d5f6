/*
 * Implements ProfileErrorListener so that only onError has an effect. It checks that response is
 * non-null and then runs action. onFailure ignores its message.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.ProfileErrorListener;

public final class CartAckListener implements ProfileErrorListener {
    /**
     * Must be non-null, because onError invokes it without a check.
     */
    final Function0<Unit> action;

    CartAckListener(Function0<Unit> actionCallback) {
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
