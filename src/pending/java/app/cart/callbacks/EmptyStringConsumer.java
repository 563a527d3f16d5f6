package app.cart.callbacks;

import fl.Function1;
import gl.Intrinsics;
import gl.Lambda;
import uk.Unit;

/**
 * No-op string consumer.
 */
final class EmptyStringConsumer extends Lambda implements Function1 {
    /**
     * A stateless shared instance for callers that must supply a string callback but ignore its
     * value.
     */
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    EmptyStringConsumer() {
        super(1);
    }

    public final void accept(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Intentionally empty - no-op callback
    }

    @Override
    public Object invoke(Object p1) {
         this.accept(( String)p1);
        return Unit.INSTANCE;
    }
}
