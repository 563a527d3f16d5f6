/*
 * Implements ProductErrorListener with no callbacks. onError only checks that response is
 * non-null, and onFailure ignores its message.
 */
package app.cart.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.magento.api.ProductErrorListener;

public final class EmptyCartListener implements ProductErrorListener {
    EmptyCartListener() {
    }
    @Override
    public void onFailure(String message) {
    }
        @Override
        public void onError(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "response");
        }
}
