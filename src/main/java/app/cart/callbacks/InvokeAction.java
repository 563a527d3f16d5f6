/*
 * Kotlin no-argument function that delegates to the Function0 it wraps and returns Unit;
 * BooleanStringHandler uses it to hand its success callback to the wishlist reload.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Invokes a wrapped Function0 action.
 */
final class InvokeAction extends Lambda implements Function0 {
    final Function0<Unit> callback;

    InvokeAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    public final void run() {
        // A null callback fails only when invoked, not at construction.
        this.callback.invoke();
    }

    @Override
    public Object invoke() {
         this.run();
        return Unit.INSTANCE;
    }
}
