/*
 * Holds a no-argument action and a String callback as given to its constructor, and implements
 * MagentoListener without declaring any methods of its own.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.magento.api.MagentoListener;

public final class CartCallbackHolder implements MagentoListener {
    final Function0<Unit> action;
    final Function1<String, Unit> callback;

    CartCallbackHolder(Function0<Unit> actionCallback, Function1<? super String, Unit> callback) {
        this.action = actionCallback;
        this.callback = (Function1<String, Unit>) callback;
    }
}
