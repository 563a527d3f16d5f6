/*
 * Kotlin one-argument function that checks its argument is a non-null string and forwards it to
 * the wrapped callback; BooleanStringHandler wraps its error callback in it for the wishlist
 * reload.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Consumer wrapper for Function1<String, Unit>.
 */
final class StringConsumer extends Lambda implements Function1 {
    final Function1<String, Unit> callback;

    StringConsumer(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
    }

    @Override
    public Object invoke(Object p1) {
         // The generic invoke casts to String, so a non-string argument throws ClassCastException;
         // null passes the cast but fails the check in the typed overload.
         this.invoke(( String)p1);
        return Unit.INSTANCE;
    }
}
