/*
 * Implements OrderErrorListener. A non-null response to onError runs completeAction, and a
 * non-null message to onFailure goes to errorCallback.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.magento.api.OrderErrorListener;

public final class ActionSuccessListener implements OrderErrorListener {
    final Function0<Unit> completeAction;
    final Function1<String, Unit> errorCallback;

    ActionSuccessListener(Function0<Unit> actionCallback, Function1<? super String, Unit> errorCallback) {
        this.completeAction = actionCallback;
        this.errorCallback = (Function1<String, Unit>) errorCallback;
    }
    @Override
    public void onFailure(String message) {
        // A null message ends the call with no callback at all, unlike the listeners here that
        // turn null into "".
        if (message != null) {
            this.errorCallback.invoke(message);
        }
    }
        @Override
        public void onError(String response) {
            // Throws on a null response, so completeAction only runs when a response is present.
            Intrinsics.checkNotNullParameter((Object)response, "response");
            this.completeAction.invoke();
        }
}
