/*
 * Wraps a String callback as a one-argument Kotlin Lambda. invoke casts its argument to String,
 * and handle checks that it is non-null and forwards it unchanged.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CartMessageForwarder extends Lambda implements Function1 {
        final Function1<String, Unit> $callback;

        CartMessageForwarder(Function1<? super String, Unit> callback) {
            super(1);
            this.$callback = (Function1<String, Unit>) callback;
        }
        public final void handle(String message) {
            Intrinsics.checkNotNullParameter((Object)message, "it");
            this.$callback.invoke(message);
        }

        @Override
        public Object invoke(Object value) {
            // A non-String argument fails here with ClassCastException before handle runs.
            handle((String) value);
            return Unit.INSTANCE;
        }
}
