/*
 * Implements SearchErrorListener with two optional callbacks. onError passes the raw response
 * string to successCallback, and onFailure passes its message to failureCallback. Either callback
 * may be null, in which case that outcome is dropped.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.SearchErrorListener;

public final class CartDualCallbackListener implements SearchErrorListener {
    final Function1<String, Unit> successCallback;
    final Function1<String, Unit> failureCallback;

    CartDualCallbackListener(Function1<? super String, Unit> successCallback, Function1<? super String, Unit> failureCallback) {
        this.successCallback = (Function1<String, Unit>) successCallback;
        this.failureCallback = (Function1<String, Unit>) failureCallback;
    }
    @Override
    public void onFailure(String message) {
        Function1<String, Unit> callback = this.failureCallback;
        if (callback != null) {
            // A null message becomes "" here, so failureCallback never sees null.
            callback.invoke(message == null ? "" : message);
        }
    }
        @Override
        public void onError(String response) {
            Intrinsics.checkNotNullParameter((Object)response, "response");
            Function1<String, Unit> callback = this.successCallback;
            if (callback != null) {
                // The response is handed on unparsed, so the callback decides how to read it.
                callback.invoke(response);
            }
        }
}
