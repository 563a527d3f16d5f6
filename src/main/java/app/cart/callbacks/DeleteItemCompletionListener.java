/*
 * Implements CartItemDeleteListener. A non-null delete response to onCartItemDeleted runs action,
 * and onFailure relays its message to failureCallback.
 */
package app.cart.callbacks;

import com.mh.cyratro.android.data.model.magento.MagentoDeleteCartItemResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.CartItemDeleteListener;

public final class DeleteItemCompletionListener implements CartItemDeleteListener {
    final Function0<Unit> action;
    final Function1<String, Unit> failureCallback;

    DeleteItemCompletionListener(Function0<Unit> actionCallback, Function1<? super String, Unit> failureCallback) {
        this.action = actionCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        // Replaces a null message with "", so failureCallback is always called with a String.
        this.failureCallback.invoke(message == null ? "" : message);
    }
        @Override
        public void onCartItemDeleted(MagentoDeleteCartItemResponse magentoDeleteCartItemResponse) {
            // Only the null check touches the response. Its contents never reach action, which
            // takes no arguments.
            Intrinsics.checkNotNullParameter((Object)magentoDeleteCartItemResponse, "response");
            this.action.invoke();
        }
}
