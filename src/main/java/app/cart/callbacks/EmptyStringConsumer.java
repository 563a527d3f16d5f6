/*
 * Kotlin one-argument function that takes a string and discards it, for places where a callback is
 * required but its value is not needed; the stateless single instance lives in INSTANCE.
 */
package app.cart.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * No-op string consumer.
 */
final class EmptyStringConsumer extends Lambda implements Function1 {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    EmptyStringConsumer() {
        super(1);
    }

    public final void accept(String it) {
        // Even though the value is discarded, a null argument still throws here.
        Intrinsics.checkNotNullParameter(it, "it");
        // Intentionally empty - no-op callback
    }

    @Override
    public Object invoke(Object p1) {
         this.accept(( String)p1);
        return Unit.INSTANCE;
    }
}
